/*
 * Stores final references to the 12 views of one layout, among them a view.Pager. MatchTabsBinding
 * looks each view up by id and passes it here by position. Callers then read the public fields,
 * which never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.Pager;

public abstract class BaseMatchTabsBinding extends ViewDataBinding {

  public final ImageView completedIcon;

  public final LinearLayout completedLinear;

  public final TextView completedText;

  public final ImageView liveIcon;

  public final LinearLayout liveLinear;

  public final TextView liveText;

  public final FrameLayout myBanner;

  /**
   * Typed as view.Pager, so the view mapped to this slot must be inflated as that class or the
   * subclass cast throws.
   */
  public final Pager pager;

  public final ImageView pastIcon;

  public final LinearLayout pastLinear;

  public final TextView pastText;

  public final LinearLayout tabLinear;

    /**
     * Parameters are sorted by field name. The completed, live and past groups each pass an
     * ImageView, a LinearLayout and a TextView, so mixing up two groups compiles but points the
     * fields at the other group's views.
     */
    public BaseMatchTabsBinding(Object bindingComponent, View root, int localFieldCount
          ,ImageView completedIcon
            ,LinearLayout completedLinear
            ,TextView completedText
            ,ImageView liveIcon
            ,LinearLayout liveLinear
            ,TextView liveText
            ,FrameLayout myBanner
            ,Pager pager
            ,ImageView pastIcon
            ,LinearLayout pastLinear
            ,TextView pastText
            ,LinearLayout tabLinear
            ) {
        super(bindingComponent, root, localFieldCount);
    this.completedIcon = completedIcon;
    this.completedLinear = completedLinear;
    this.completedText = completedText;
    this.liveIcon = liveIcon;
    this.liveLinear = liveLinear;
    this.liveText = liveText;
    this.myBanner = myBanner;
    this.pager = pager;
    this.pastIcon = pastIcon;
    this.pastLinear = pastLinear;
    this.pastText = pastText;
    this.tabLinear = tabLinear;
    }

}
