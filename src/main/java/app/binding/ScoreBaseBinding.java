/*
 * Gives typed access to a score screen's views: a toolbar frame with a title and rate and share
 * icons, a tab strip with fantasy and score tabs split by a divider, a Pager and an ads frame.
 * Every field is final and set once from the matching constructor argument; locating the views is
 * left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.Pager;

public abstract class ScoreBaseBinding extends ViewDataBinding {

    public final FrameLayout adsView;

    public final ImageView divider;

    public final ImageView fantasyIcon;

    public final LinearLayout fantasyLinear;

    public final TextView fantasyText;

    public final Pager pager;

    public final ImageView rateIcon;

    public final ImageView scoreIcon;

    public final LinearLayout scoreLinear;

    public final TextView scoreText;

    public final ImageView shareIcon;

    public final LinearLayout tabLinear;

    public final TextView titleText;

    public final FrameLayout toolbar;

    public ScoreBaseBinding(Object bindingComponent, View view, int viewCount, FrameLayout adsView, ImageView divider, ImageView fantasyIcon, LinearLayout fantasyLinear, TextView fantasyText, Pager pager, ImageView rateIcon, ImageView scoreIcon, LinearLayout scoreLinear, TextView scoreText, ImageView shareIcon, LinearLayout tabLinear, TextView titleText, FrameLayout toolbar) {
        // Arguments come in the same order as the fields, alphabetical by name, and a subclass
        // must pass views in that order.
        super(bindingComponent, view, viewCount);
        this.adsView = adsView;
        this.divider = divider;
        this.fantasyIcon = fantasyIcon;
        this.fantasyLinear = fantasyLinear;
        this.fantasyText = fantasyText;
        this.pager = pager;
        this.rateIcon = rateIcon;
        this.scoreIcon = scoreIcon;
        this.scoreLinear = scoreLinear;
        this.scoreText = scoreText;
        this.shareIcon = shareIcon;
        this.tabLinear = tabLinear;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
