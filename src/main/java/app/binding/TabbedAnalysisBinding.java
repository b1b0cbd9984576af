/*
 * Binds a tabbed analysis screen, which has no data variables. mapBindings fills eighteen slots
 * from the static id table, and the private constructor casts them for TabbedBaseBinding. The
 * slots cover the toolbar, banner, pager, three tabs and the ads frame. A single dirty value under
 * synchronized(this) is set on creation and by invalidateAll() and cleared by executeBindings();
 * no view is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

import view.Pager;

public class TabbedAnalysisBinding extends TabbedBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.back, 2);
        // Slot 3 uses the title id from another package's R class, so the view carrying that id
        // value becomes titleText.
        viewIds.put(com.unity3d.ads.R.id.title, 3);
        viewIds.put(R.id.ad_icon, 4);
        viewIds.put(R.id.my_banner, 5);
        viewIds.put(R.id.pager, 6);
        viewIds.put(R.id.tab_linear, 7);
        viewIds.put(R.id.analysis_linear, 8);
        viewIds.put(R.id.analysis_text, 9);
        viewIds.put(R.id.analysis_icon, 10);
        viewIds.put(R.id.top_linear, 11);
        viewIds.put(R.id.top_text, 12);
        viewIds.put(R.id.top_icon, 13);
        viewIds.put(R.id.team_linear, 14);
        viewIds.put(R.id.team_text, 15);
        viewIds.put(R.id.team_icon, 16);
        // ads_view is the highest id, 17, so the slot array needs 18 entries.
        viewIds.put(R.id.ads_view, 17);
    }

    public TabbedAnalysisBinding(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots: 0 for the root plus ids 1 to 17. Absent ids leave their slots null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    private TabbedAnalysisBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow TabbedBaseBinding's alphabetical parameter order, not slot order. For
        // example, ad_icon (4) comes first, ads_view (17) becomes adsFrame, my_banner (5) becomes
        // bannerFrame, and top_text (12) comes last. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (FrameLayout) bindings[17], (ImageView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[2], (FrameLayout) bindings[5], (Pager) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[16], (LinearLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[13], (LinearLayout) bindings[11], (TextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the view under the dataBinding tag key, after the root's plain
        // tag is cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock before requestRebind(); hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock; the base class schedules executeBindings().
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; tab views are not touched.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a rebind request until executeBindings() runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to 1 so the binding is pending until the rebind requested below.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables are supported; every id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed.
        return false;
    }
}
