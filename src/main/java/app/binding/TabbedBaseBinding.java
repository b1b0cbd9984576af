/*
 * Holds final references to the views of a tabbed screen. These are a toolbar with a back button,
 * title and ad icon; a banner frame; an ads frame; a Pager; and a tab strip of analysis, top and
 * team tabs, each made of a linear container, a text and an icon. The constructor runs the
 * ViewDataBinding setup and copies the views into their fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.Pager;

public abstract class TabbedBaseBinding extends ViewDataBinding {
    public final ImageView adIcon;
    /**
     * Filled from the ads_view slot by TabbedAnalysisBinding.
     */
    public final FrameLayout adsFrame;
    public final ImageView analysisIcon;
    public final LinearLayout analysisLinear;
    public final TextView analysisText;
    public final ImageView backButton;
    /**
     * Filled from the my_banner slot by TabbedAnalysisBinding.
     */
    public final FrameLayout bannerFrame;
    public final Pager pager;
    public final LinearLayout tabLinear;
    public final ImageView teamIcon;
    public final LinearLayout teamLinear;
    public final TextView teamText;
    public final TextView titleText;
    public final FrameLayout toolbar;
    public final ImageView topIcon;
    public final LinearLayout topLinear;
    public final TextView topText;

    /**
     * Parameters are in alphabetical order, matching the field list. Subclasses must pass views in
     * this order, because same-typed parameters such as the five ImageViews can be swapped without
     * a compile error.
     */
    public TabbedBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView adIcon, FrameLayout adsFrame, ImageView analysisIcon, LinearLayout analysisLinear, TextView analysisText, ImageView backButton, FrameLayout bannerFrame, Pager pager, LinearLayout tabLinear, ImageView teamIcon, LinearLayout teamLinear, TextView teamText, TextView titleText, FrameLayout toolbar, ImageView topIcon, LinearLayout topLinear, TextView topText) {
        super(bindingComponent, view, localFieldCount);
        this.adIcon = adIcon;
        this.adsFrame = adsFrame;
        this.analysisIcon = analysisIcon;
        this.analysisLinear = analysisLinear;
        this.analysisText = analysisText;
        this.backButton = backButton;
        this.bannerFrame = bannerFrame;
        this.pager = pager;
        this.tabLinear = tabLinear;
        this.teamIcon = teamIcon;
        this.teamLinear = teamLinear;
        this.teamText = teamText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
        this.topLinear = topLinear;
        this.topText = topText;
    }
}
