/*
 * Keeps final references to five views of one layout: a RecyclerView, a TextView, a LinearLayout
 * and two FrameLayouts. RecyclerBinding resolves them by id and passes them in here by position.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {


  public final FrameLayout adFrame;

  public final LinearLayout mainLinear;

  public final FrameLayout nativeFrame;

  public final RecyclerView recyclerView;

  public final TextView titleText;

    /**
     * adFrame and nativeFrame are both FrameLayouts, so swapping them compiles silently and each
     * field then holds the other's view.
     */
    public BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount
          ,FrameLayout adFrame
            ,LinearLayout mainLinear
            ,FrameLayout nativeFrame
            ,RecyclerView recyclerView
            ,TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
    this.adFrame = adFrame;
    this.mainLinear = mainLinear;
    this.nativeFrame = nativeFrame;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    }

}
