/*
 * Keeps typed references to a paged layout: a content container, a tab strip, a Pager, a progress
 * bar and a NoData view. All five are final and assigned once from constructor arguments, which a
 * subclass supplies after locating the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import view.NoData;
import view.Pager;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final LinearLayout contentLinear;

    public final NoData noDataView;

    public final Pager pagerView;

    public final ProgressBar progressBar;

    public final LinearLayout tabLinear;

    public PagerBaseBinding(Object bindingComponent, View view, int viewCount, LinearLayout contentLinear, NoData noDataView, Pager pagerView, ProgressBar progressBar, LinearLayout tabLinear) {
        super(bindingComponent, view, viewCount);
        this.contentLinear = contentLinear;
        this.noDataView = noDataView;
        this.pagerView = pagerView;
        this.progressBar = progressBar;
        this.tabLinear = tabLinear;
    }

}
