/*
 * Maps the 15 views of one LinearLayout-rooted layout into slots by id and hands them to
 * BaseInningsBinding in field-name order. Each instance tags its root with itself and tracks one
 * dirty bit under its own monitor. The constructor and invalidateAll() set the bit and request a
 * rebind, and executeBindings() clears it. The binding holds no variables and observes no fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InningsBinding  extends BaseInningsBinding {

        // View id -> index in the bindings array
        public static final SparseIntArray sViewsWithIds;
        /**
         * Starts at -1L but holds 0x1L once the constructor finishes. This class's code only ever
         * writes 0 or 0x1L.
         */
        public long dirtyFlags = -1L;

        static {
    // Each of ids 1 to 15 has its own slot; addview takes the highest, 15.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.runrate_linear, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.crr, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.rrr, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_linear, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_icon, 6);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_name, 7);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_over, 8);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_diwar, 9);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_linear, 10);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_icon, 11);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_name, 12);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_over, 13);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.description, 14);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.addview, 15);
        }

    
    public InningsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 16 slots: the root at 0 and the ids at 1 to 15. A new id would need slot 16,
        // and this count would have to become 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    
    private InningsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows BaseInningsBinding, not the indexes. bindings[15] (addview) goes first
        // as addView, and bindings[13] (t2_over) goes last as t2Over. A view of the wrong class
        // throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[15]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.ImageView) bindings[6]
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.ImageView) bindings[9]
            ,(android.widget.ImageView) bindings[11]
            ,(android.widget.LinearLayout) bindings[10]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so library lookups from that
        // view return it.
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Shares the lock with hasPendingBindings() and executeBindings(), so the long is never read mid-write.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind pass with the library; the constructor returns before it runs.
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings() zeroes the flag, and again after each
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
     * Clears the flag and writes nothing to the views, so a rebind pass only ends the pending
     * state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Reuses the constructor's value 0x1L and schedules another pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, because no variable id is known to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 local fields nothing is watched, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
