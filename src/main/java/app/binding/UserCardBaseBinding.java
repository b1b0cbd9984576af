/*
 * Holds final references to the views of a user card. These are an ad frame; name, age and level
 * texts; avatar and profile CircleImages; a badge and an icon; a tag row; a credit text; and
 * bottom and extra rows with their texts. The constructor runs the ViewDataBinding setup and
 * copies the passed views into fields. It assigns them in an order that differs from both the
 * field list and the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.CircleImage;

public abstract class UserCardBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final TextView ageText;
    public final FrameLayout avatarFrame;
    /**
     * Typed as CircleImage, so any caller's cast of this view must match the layout.
     */
    public final CircleImage avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout bottomLinear;
    public final TextView bottomSubtext;
    public final TextView bottomText;
    public final TextView bottomTitle;
    public final TextView creditText;
    public final LinearLayout extraLinear;
    public final TextView extraSubtext;
    public final TextView extraText;
    public final TextView extraValue;
    public final ImageView iconImage;
    public final FrameLayout imageFrame;
    public final LinearLayout infoLinear;
    public final TextView levelText;
    public final TextView nameText;
    /**
     * Also a CircleImage, stored separately from avatarImage.
     */
    public final CircleImage profileImage;
    public final LinearLayout tagLinear;
    public final TextView tagText;
    public final FrameLayout topFrame;

    /**
     * Twenty-four views are passed by position. The many TextView parameters, such as ageText,
     * nameText, levelText, creditText, tagText and the bottom and extra texts, can be swapped
     * without a compile error, so callers must match this order exactly. Null arguments are stored
     * as given.
     */
    public UserCardBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adFrame, TextView ageText, TextView nameText, LinearLayout infoLinear, TextView levelText, FrameLayout avatarFrame, CircleImage avatarImage, LinearLayout bottomLinear, TextView bottomText, TextView bottomSubtext, TextView bottomTitle, ImageView badgeImage, ImageView iconImage, LinearLayout tagLinear, FrameLayout topFrame, LinearLayout middleLinear, TextView creditText, TextView tagText, FrameLayout imageFrame, CircleImage profileImage, LinearLayout extraLinear, TextView extraText, TextView extraSubtext, TextView extraValue) {
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.ageText = ageText;
        this.nameText = nameText;
        this.infoLinear = infoLinear;
        this.levelText = levelText;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.bottomLinear = bottomLinear;
        this.bottomText = bottomText;
        this.bottomSubtext = bottomSubtext;
        this.bottomTitle = bottomTitle;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.tagLinear = tagLinear;
        this.topFrame = topFrame;
        this.tagText = tagText;
        this.creditText = creditText;
        this.imageFrame = imageFrame;
        this.profileImage = profileImage;
        this.extraLinear = extraLinear;
        this.extraText = extraText;
        this.extraSubtext = extraSubtext;
        this.extraValue = extraValue;
    }
}
