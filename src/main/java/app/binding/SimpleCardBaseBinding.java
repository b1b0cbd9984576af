/*
 * Holds final references to the views of a card layout. These are a root frame; an info row with
 * an avatar frame, title and icon; a subtitle row with an arrow; a bottom row with text and an
 * image; an action row with text; and sub and value texts. The constructor runs the
 * ViewDataBinding setup and stores the passed views in same-named fields. The field list is
 * alphabetical, while the parameters follow the constructor's own order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBaseBinding extends ViewDataBinding {
    public final LinearLayout actionLinear;
    public final TextView actionText;
    public final ImageView arrowImage;
    public final FrameLayout avatarFrame;
    public final LinearLayout bottomLinear;
    public final TextView bottomText;
    public final ImageView bottomImage;
    public final LinearLayout infoLinear;
    public final ImageView iconImage;
    public final FrameLayout rootFrame;
    public final TextView subText;
    public final LinearLayout subtitleLinear;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Views are passed by position, from rootFrame first to valueText last. Same-typed parameters
     * such as titleText and bottomText can be swapped without a compile error, so callers must
     * match this exact order.
     */
    public SimpleCardBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout rootFrame, LinearLayout infoLinear, FrameLayout avatarFrame, TextView titleText, ImageView iconImage, LinearLayout subtitleLinear, ImageView arrowImage, LinearLayout bottomLinear, TextView bottomText, ImageView bottomImage, LinearLayout actionLinear, TextView actionText, LinearLayout subtitleLinear2, TextView subText, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.rootFrame = rootFrame;
        this.infoLinear = infoLinear;
        this.avatarFrame = avatarFrame;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleLinear = subtitleLinear;
        this.arrowImage = arrowImage;
        this.bottomLinear = bottomLinear;
        this.bottomText = bottomText;
        this.bottomImage = bottomImage;
        this.actionLinear = actionLinear;
        this.actionText = actionText;
        this.subText = subText;
        this.valueText = valueText;
    }
}
