/*
 * Binds a match-statistics layout with 32 mapped views and no data variables. mapBindings fills a
 * 33-slot array from the static table. The private constructor casts slots 1 to 32 into
 * ListPageBinding's constructor in that class's parameter order and keeps slot 0 as rootLayout. A
 * single dirty value guarded by synchronized(this) is set on creation and by invalidateAll() and
 * cleared by executeBindings(); no view is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

import view.NoData;

public class MatchStatsBinding extends ListPageBinding {
    /**
     * Ids 1 to 32 cover the team rows, percentage texts and progress bar, the pitch section, three
     * label/value rows separated by dotted images, and nodata.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Any non-zero value makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0, which viewIds does not list.
     */
    public final FrameLayout rootLayout;

    static {
        viewIds.put(R.id.linear, 1);
        viewIds.put(R.id.winning_text, 2);
        viewIds.put(R.id.main_linear, 3);
        viewIds.put(R.id.team_linear, 4);
        viewIds.put(R.id.t1_linear, 5);
        viewIds.put(R.id.t1_icon, 6);
        viewIds.put(R.id.t1_name, 7);
        viewIds.put(R.id.vs, 8);
        viewIds.put(R.id.t2_linear, 9);
        viewIds.put(R.id.t2_name, 10);
        viewIds.put(R.id.t2_icon, 11);
        viewIds.put(R.id.progress_linear, 12);
        viewIds.put(R.id.t1_per, 13);
        viewIds.put(R.id.t2_per, 14);
        viewIds.put(R.id.progressbar, 15);
        viewIds.put(R.id.pitch_text, 16);
        viewIds.put(R.id.pitch_linear, 17);
        viewIds.put(R.id.pitch_image, 18);
        viewIds.put(R.id.pace_bowling, 19);
        viewIds.put(R.id.spin_bowling, 20);
        viewIds.put(R.id.balanced_linear, 21);
        viewIds.put(R.id.balanced_text, 22);
        viewIds.put(R.id.balanced_value, 23);
        viewIds.put(R.id.dotted1, 24);
        viewIds.put(R.id.batting_linear, 25);
        viewIds.put(R.id.batting_text, 26);
        viewIds.put(R.id.batting_value, 27);
        viewIds.put(R.id.dotted2, 28);
        viewIds.put(R.id.bowling_linear, 29);
        viewIds.put(R.id.bowling_text, 30);
        viewIds.put(R.id.bowling_value, 31);
        // nodata takes the highest slot, 32, which fixes the array length at 33.
        viewIds.put(R.id.nodata, 32);
    }

    public MatchStatsBinding(DataBindingComponent bindingComponent, View view) {
        // 33 slots are slot 0 for the root plus ids 1 to 32. A missing id leaves its slot null,
        // and that null is passed on unchanged.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewIds));
    }

    private MatchStatsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ListPageBinding's parameter order, not slot order. The balanced row (21
        // to 23), batting row (25 to 27) and bowling row (29 to 31) come first, then dotted1 (24)
        // and dotted2 (28) as ImageViews, and winning_text (slot 2) comes last. Changing viewIds
        // without updating these indexes hands views to the wrong parameters or throws
        // ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (LinearLayout) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (ImageView) bindings[24], (ImageView) bindings[28], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (NoData) bindings[32], (TextView) bindings[19], (ImageView) bindings[18], (LinearLayout) bindings[17], (TextView) bindings[16], (LinearLayout) bindings[12], (ProgressBar) bindings[15], (TextView) bindings[20], (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[13], (ImageView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[14], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before the binding is attached under the dataBinding key.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the all-bits initial value with 1 before requestRebind(); hasPendingBindings() reports true until executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock; the base class schedules executeBindings().
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; none of the 32 views is updated.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between a rebind request and the next executeBindings().
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again for the rebind requested on the next line.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no field to observe.
        return false;
    }
}
