/*
 * Abstract holder for a lockable paged layout. A concrete binding finds the views in the inflated
 * layout and passes them to the constructor, which stores each in a final public field.
 * ViewDataBinding receives the component, the root view and the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.NoData;
import view.Pager;

/**
 * View handles of a paged page that stays locked until a watch button unlocks it: the content
 * with its tabs and pager, the lock panel, and the NoData view.
 */
public abstract class LockedBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView lockIcon;
    public final LinearLayout lockLayout;
    public final TextView lockText;
    public final NoData noDataView;
    public final Pager viewPager;
    public final LinearLayout tabsLayout;
    public final Button watchBtn;

    /**
     * Arguments are stored in declaration order; contentLayout, lockLayout and tabsLayout share a
     * type, so swapping them still compiles.
     */
    public LockedBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, ImageView lockIcon, LinearLayout lockLayout, TextView lockText, NoData noDataView, Pager viewPager, LinearLayout tabsLayout, Button watchBtn) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.lockIcon = lockIcon;
        this.lockLayout = lockLayout;
        this.lockText = lockText;
        this.noDataView = noDataView;
        this.viewPager = viewPager;
        this.tabsLayout = tabsLayout;
        this.watchBtn = watchBtn;
    }
}
