/*
 * Binds a list-screen layout that has no data variables. The views are looked up once through
 * mapBindings with a seven-slot id table, cast to their widget types and handed to
 * ListScreenBaseBinding. The slot-0 root is kept here as rootLayout. The dirty value, read and
 * written under synchronized(this), is the only state: creation and invalidateAll() set it, and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dream.live.fanta.circle.app.R;

import view.NoData;

public class ListScreenBinding extends ListScreenBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;
    /**
     * The root FrameLayout taken from slot 0, which is not listed in viewIds.
     */
    public final FrameLayout rootLayout;

    static {
        viewIds.put(R.id.linear, 1);
        // my_banner fills slot 2, which becomes the base class's frameLayout field.
        viewIds.put(R.id.my_banner, 2);
        viewIds.put(R.id.swipe_refresh, 3);
        viewIds.put(R.id.recyclerview, 4);
        viewIds.put(R.id.progressbar, 5);
        viewIds.put(R.id.nodata, 6);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 for the root plus ids 1 to 6. An absent id leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order differs from slot order: linear (slot 1) first, then my_banner (2),
        // nodata (6), progressbar (5), recyclerview (4) and swipe_refresh (3). A mismatched view
        // type throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (NoData) bindings[6], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag; the next line then stores the binding under the dataBinding
        // key.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock before requestRebind(), so hasPendingBindings() returns true until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings().
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views; only the pending state is cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind was requested and executeBindings() has not yet run.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again; with no bindings, the later executeBindings() only
            // clears the value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables; every id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is handled.
        return false;
    }
}
