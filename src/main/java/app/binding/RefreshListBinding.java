/*
 * Resolves the six views of one FrameLayout-rooted layout by id and hands them to
 * BaseRefreshListBinding in field-name order. It also keeps the root frame in its own field. As in
 * the other bindings, the constructor tags the root with this object, sets one dirty bit and
 * requests a rebind. executeBindings() only clears that bit, and no variables or observed fields
 * exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class RefreshListBinding  extends BaseRefreshListBinding {

        // View id -> index in the bindings array
        public static final SparseIntArray sViewsWithIds;
        /**
         * Starts at -1L, holds 0x1L after construction, and this class's code then writes only 0
         * or 0x1L.
         */
        public long dirtyFlags = -1L;
        /**
         * Holds the root view from slot 0. It is the only view kept outside the base class's
         * fields.
         */
        public final FrameLayout rootFrame;

        static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.addview, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.recyclerview, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.start_after, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.nodata, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.progressbar, 6);
        }

    
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 7 slots: the root at 0 and swipe_refresh through progressbar at 1 to 6. A new
        // id at 7 needs 8 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (addview) goes first as addView and bindings[1] (swipe_refresh) goes last as
        // swipeRefresh. Each cast must match the view's class or ClassCastException is thrown.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[2]
            ,(view.NoData) bindings[5]
            ,(android.widget.ProgressBar) bindings[6]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,(android.widget.LinearLayout) bindings[4]
            ,(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Slot 0 is the root, so this cast requires the layout's root element to be a FrameLayout.
        this.rootFrame = ((android.widget.FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Shares the lock with hasPendingBindings() and executeBindings().
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings() zeroes the flag, and again after each
     * invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the bit without writing to any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Sets 0x1L again and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variable ids are known, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
