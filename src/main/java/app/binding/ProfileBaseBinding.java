/*
 * Keeps final references to the views of a profile screen. These are a toolbar with a back button,
 * title and ad icon; a banner frame; the profile picture; name, nation and personal texts; and ad
 * and native frames with a linear container. The constructor runs the ViewDataBinding setup, then
 * copies the views into their fields; no view is changed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.CircleImage;

/**
 * View handles for the profile layout. image must stay a CircleImage in the layout, or the
 * subclass cast fails. The subclass binds myBanner from my_banner and title from the title
 * id.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final ImageView adIcon;
    public final LinearLayout addView;
    public final ImageView backButton;
    public final CircleImage image;
    public final FrameLayout myBanner;
    public final TextView name;
    public final TextView nation;
    public final FrameLayout nativeFrame;
    public final TextView personal;
    public final TextView title;
    public final FrameLayout toolbar;

    /**
     * Several parameters are renamed on storage: bannerFrame becomes myBanner, nameText becomes
     * name, nationText becomes nation, personalText becomes personal and titleText becomes title.
     * Null arguments are stored as given.
     */
    public ProfileBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adFrame, ImageView adIcon, LinearLayout addView, ImageView backButton, CircleImage image, FrameLayout bannerFrame, TextView nameText, TextView nationText, FrameLayout nativeFrame, TextView personalText, TextView titleText, FrameLayout toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.adIcon = adIcon;
        this.addView = addView;
        this.backButton = backButton;
        this.image = image;
        this.myBanner = bannerFrame;
        this.name = nameText;
        this.nation = nationText;
        this.nativeFrame = nativeFrame;
        this.personal = personalText;
        this.title = titleText;
        this.toolbar = toolbar;
    }
}
