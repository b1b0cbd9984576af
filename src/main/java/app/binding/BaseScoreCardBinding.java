/*
 * Holds final references to fifteen views of one layout. A subclass sets them through the
 * constructor, and callers read them through the public fields afterwards. Most parameter names
 * differ from the fields they fill, so the assignments, not the names, decide which argument lands
 * where.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScoreCardBinding extends ViewDataBinding {


  public final FrameLayout adFrame;

  public final LinearLayout mainLinear;

  public final FrameLayout nativeFrame;

  public final TextView status;

  public final ImageView t1Icon;

    public final LinearLayout contentLinear;

  public final TextView t1Name;

  public final TextView t1Score;

  public final ImageView t2Icon;

  public final LinearLayout footerLinear;

  public final TextView t2Name;

  public final TextView t2Score;

  public final LinearLayout detailLinear;

  public final LinearLayout actionLinear;

  public final TextView title;

    /**
     * The arguments are positional like in the other base bindings, but eight are renamed on the
     * way in. For example, the fourth argument, titleText, ends up in status, and the fifteenth,
     * extraText, ends up in title.
     */
    public BaseScoreCardBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout adFrame
            , LinearLayout mainLinear
            , FrameLayout nativeFrame
            , TextView titleText
            , ImageView iconImage
            , LinearLayout contentLinear
            , TextView subtitleText
            , TextView valueText
            , ImageView badgeImage
            , LinearLayout footerLinear
            , TextView footerText
            , TextView labelText
            , LinearLayout detailLinear
            , LinearLayout actionLinear
            , TextView extraText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.mainLinear = mainLinear;
        this.nativeFrame = nativeFrame;
        this.status = titleText;
        // iconImage and badgeImage fill t1Icon and t2Icon. subtitleText and valueText fill t1Name
        // and t1Score. footerText and labelText fill t2Name and t2Score.
        this.t1Icon = iconImage;
        this.contentLinear = contentLinear;
        this.t1Name = subtitleText;
        this.t1Score = valueText;
        this.t2Icon = badgeImage;
        this.footerLinear = footerLinear;
        this.t2Name = footerText;
        this.t2Score = labelText;
        this.detailLinear = detailLinear;
        this.actionLinear = actionLinear;
        this.title = extraText;
    }

}
