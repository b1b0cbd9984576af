/*
 * Holds final references to the 17 views of one layout. They are set once when a concrete binding
 * is built and read afterwards through the public fields. BatsmenBinding finds each view by id,
 * places it in an array and passes the slots to this constructor. The constructor forwards its
 * first three arguments to ViewDataBinding and stores the rest unchanged. The parameters are
 * sorted by field name, from adFrame to text4.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBatsmenBinding extends ViewDataBinding {


  public final FrameLayout adFrame;

  public final TextView batsmen4Text;

  public final TextView batsmen6Text;

  public final TextView batsmenBText;

  public final LinearLayout batsmenLinear;

  public final TextView batsmenRText;

  public final TextView batsmenSrText;

  public final TextView batsmenText;

  public final ImageView liti;

  public final LinearLayout mainLinear;

  public final FrameLayout nativeFrame;

  public final LinearLayout otherLinear;

  public final TextView outBy;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

    /**
     * Arguments are matched by position only. Eleven of them are TextViews, so swapping two
     * TextView arguments here or in a subclass call still compiles but points each field at the
     * wrong view. A null argument is stored as is.
     */
    public BaseBatsmenBinding(Object bindingComponent, View root, int localFieldCount
          ,FrameLayout adFrame
            ,TextView batsmen4Text
            ,TextView batsmen6Text
            ,TextView batsmenBText
            ,LinearLayout batsmenLinear
            ,TextView batsmenRText
            ,TextView batsmenSrText
            ,TextView batsmenText
            ,ImageView liti
            ,LinearLayout mainLinear
            ,FrameLayout nativeFrame
            ,LinearLayout otherLinear
            ,TextView outBy
            ,TextView text1
            ,TextView text2
            ,TextView text3
            ,TextView text4
            ) {
        // localFieldCount sizes the library's table of observed fields; BatsmenBinding passes 0.
        super(bindingComponent, root, localFieldCount);
    this.adFrame = adFrame;
    this.batsmen4Text = batsmen4Text;
    this.batsmen6Text = batsmen6Text;
    this.batsmenBText = batsmenBText;
    this.batsmenLinear = batsmenLinear;
    this.batsmenRText = batsmenRText;
    this.batsmenSrText = batsmenSrText;
    this.batsmenText = batsmenText;
    this.liti = liti;
    this.mainLinear = mainLinear;
    this.nativeFrame = nativeFrame;
    this.otherLinear = otherLinear;
    this.outBy = outBy;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    }

}
