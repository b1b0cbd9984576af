/*
 * Finds the views of one LinearLayout-rooted layout by id, passes them to BaseBatsmenBinding and
 * tracks a single dirty bit. The public constructor calls mapBindings with the static id map. The
 * private constructor then casts each slot into the base constructor, tags the root and schedules
 * a rebind. There are no variables and no observed fields, and executeBindings() only clears the
 * bit, so the binding never writes to the views itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BatsmenBinding  extends BaseBatsmenBinding {

        // View id -> index in the bindings array
        public static final SparseIntArray sViewsWithIds;
        /**
         * Only bit 0x1 is used. The constructor replaces the -1L initializer with 0x1L, and after
         * that this class's code writes only 0 or 0x1L.
         */
        public long dirtyFlags = -1L;

        static {
    // Values 1 to 17 are all distinct, and slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_linear, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_text, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_r_text, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_b_text, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_4_text, 6);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_6_text, 7);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.batsmen_sr_text, 8);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.other_linear, 9);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.text1, 10);
        // This key comes from another package's R class. The map matches on the int value alone,
        // so it picks up whichever view in the layout carries that id.
        sViewsWithIds.put(com.unity3d.ads.R.id.text2, 11);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.text3, 12);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.text4, 13);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.out_by, 14);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.liti, 15);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 16);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 17);
        }

    
    public BatsmenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 18 slots: the root at 0 plus indexes 1 to 17. A new id mapped to 18 needs this
        // count raised to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    
    private BatsmenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order, not in index order. For example,
        // bindings[16] (ad_frame) becomes adFrame, and bindings[13] (text4) becomes the last
        // field. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[16]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.ImageView) bindings[15]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.FrameLayout) bindings[17]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the dataBinding tag key, which is where the
        // library's lookup from a view finds it.
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Same lock as hasPendingBindings() and executeBindings().
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass; this constructor returns before that pass
        // runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The constructor's 0x1L keeps it true until executeBindings() runs.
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
     * Touches no view. Clearing the bit is the whole rebind, so a scheduled pass leaves
     * hasPendingBindings() false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Assigns 0x1L instead of OR-ing it in, which gives the same result while only that bit
     * exists. It then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, which tells the caller that this binding uses no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 local fields nothing is observed, so no change is ever reported and no rebind follows
     * from one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
