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
 * subclass cast fails. The subclass binds bannerFrame from my_banner and titleText from the title
 * id.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final ImageView adIcon;
    public final LinearLayout addView;
    public final ImageView backButton;
    public final CircleImage image;
    public final FrameLayout bannerFrame;
    public final TextView nameText;
    public final TextView nationText;
    public final FrameLayout nativeFrame;
    public final TextView personalText;
    public final TextView titleText;
    public final FrameLayout toolbar;

    /**
     * Takes twelve views after localFieldCount and stores them as given, with no null checks.
     * Callers must pass them in exactly this order.
     */
    public ProfileBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adFrame, ImageView adIcon, LinearLayout addView, ImageView backButton, CircleImage image, FrameLayout bannerFrame, TextView nameText, TextView nationText, FrameLayout nativeFrame, TextView personalText, TextView titleText, FrameLayout toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.adIcon = adIcon;
        this.addView = addView;
        this.backButton = backButton;
        this.image = image;
        this.bannerFrame = bannerFrame;
        this.nameText = nameText;
        this.nationText = nationText;
        this.nativeFrame = nativeFrame;
        this.personalText = personalText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
