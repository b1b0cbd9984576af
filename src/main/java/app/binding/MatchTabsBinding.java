/*
 * Resolves the 12 views of one LinearLayout-rooted layout by id, including a view.Pager, and
 * passes them to BaseMatchTabsBinding by position. Each instance tags its root with itself and
 * keeps one dirty bit under its monitor. The constructor and invalidateAll() set the bit and ask
 * for a rebind, and executeBindings() clears it. No variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MatchTabsBinding  extends BaseMatchTabsBinding {

        // View id -> index in the bindings array
        public static final SparseIntArray sViewsWithIds;
        /**
         * Begins as -1L, becomes 0x1L in the constructor, and this class's code afterwards writes
         * only 0 or 0x1L.
         */
        public long dirtyFlags = -1L;

        static {
    sViewsWithIds = new SparseIntArray();
        // Slot 1 is tab_linear. The live, past and completed ids follow, each mapped in linear,
        // text, icon order.
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.tab_linear, 1);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.live_linear, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.live_text, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.live_icon, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.past_linear, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.past_text, 6);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.past_icon, 7);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.completed_linear, 8);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.completed_text, 9);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.completed_icon, 10);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.my_banner, 11);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.pager, 12);
        }

    
    public MatchTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots: the root at 0 and ids 1 to 12. A new id at 13 would need 14 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    
    private MatchTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's field-name order, so bindings[10] (completed_icon) is
        // first and bindings[1] (tab_linear) is last. Slot 12 must hold a view.Pager or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[10]
            ,(android.widget.LinearLayout) bindings[8]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.FrameLayout) bindings[11]
            ,(view.Pager) bindings[12]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key on the root so library lookups from that
        // view find it.
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Shares the lock with hasPendingBindings() and executeBindings(), so the flag is never read mid-write.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library for a rebind pass, which runs after the constructor returns.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It stays true from construction until executeBindings() clears the flags.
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
     * Zeroes the flag without writing to any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Sets the single bit again and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed with 0 local fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
