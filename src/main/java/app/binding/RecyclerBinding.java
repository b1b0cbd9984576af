/*
 * Maps the five views of one LinearLayout-rooted layout into slots by id and passes them to
 * BaseRecyclerBinding in field-name order. The instance tags its root with itself and tracks one
 * dirty bit under its monitor. The constructor and invalidateAll() set the bit and schedule a
 * rebind, and executeBindings() clears it. There are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerBinding  extends BaseRecyclerBinding {

        // View id -> index in the bindings array
        public static final SparseIntArray sViewsWithIds;
        /**
         * Holds 0x1L after construction; this class's code then writes only 0 or 0x1L.
         */
        public long dirtyFlags = -1L;

        static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
        // This key comes from another package's R class. The lookup uses only its int value, so
        // the view carrying that id takes slot 2.
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.recyclerview, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 5);
        }

    
    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 6 slots: the root plus ids 1 to 5. Mapping a sixth id means raising this count
        // to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (ad_frame) is passed first and bindings[2] (title) last, as titleText. A
        // slot whose view is of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.FrameLayout) bindings[5]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, which is where library lookups
        // find it.
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Shares the lock with hasPendingBindings() and executeBindings(), so a reader never sees a half-written long.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind pass; it runs after the constructor has returned.
        requestRebind();
    }

    /**
     * True until executeBindings() runs, and again after invalidateAll().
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
     * Clears the flag and leaves every view as it is.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Restores 0x1L and requests another pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so no variable is ever stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 local fields there is nothing to watch, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
