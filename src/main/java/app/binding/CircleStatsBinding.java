/*
 * Resolves the 24 views of one LinearLayout-rooted layout by id and hands them to
 * UserCardBaseBinding in a single constructor call. The class itself keeps one dirty bit that the
 * constructor sets and executeBindings() clears. There are no variables and no observed fields, so
 * nothing but construction and invalidateAll() ever sets that bit. Apart from clearing the bit,
 * the binding does no work, and the views are filled by whoever reads the inherited fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CircleStatsBinding  extends UserCardBaseBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 matters. The -1L initializer is overwritten in the constructor, and afterwards
     * this class's code writes only 0 or 0x1L.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 24 are each used once, from main_linear to native_frame, and slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.credit_text, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.photo_linear, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.c_frame, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_name, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.c_image, 6);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.c_linear, 7);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.c_tag, 8);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.c_name, 9);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.dividerv, 10);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vc_frame, 11);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_name, 12);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vc_image, 13);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vc_linear, 14);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vc_name, 15);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vc_tag, 16);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.dividerh, 17);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.bottom_linear, 18);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.wk_text, 19);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.bat_text, 20);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.all_text, 21);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.bowl_text, 22);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 23);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 24);
    }

    
    public CircleStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 25 slots, root plus 24 ids. The count must stay one above the highest mapped
        // index, so a new id at 25 requires 26 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    
    private CircleStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed sorted by id name rather than by index: bindings[23] (ad_frame)
        // first, then all_text and bat_text, and bindings[19] (wk_text) last. Eleven TextViews,
        // five LinearLayouts, four FrameLayouts, and two each of ImageView and view.CircleImage
        // share types. A swap of two slots of the same type therefore compiles and binds the wrong
        // views, while a wrong cast throws ClassCastException.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[23]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.TextView) bindings[20]
            ,(android.widget.LinearLayout) bindings[18]
            ,(android.widget.TextView) bindings[22]
            ,(android.widget.FrameLayout) bindings[4]
            ,(view.CircleImage) bindings[6]
            ,(android.widget.LinearLayout) bindings[7]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.ImageView) bindings[17]
            ,(android.widget.ImageView) bindings[10]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.FrameLayout) bindings[24]
            ,(android.widget.LinearLayout) bindings[3]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.FrameLayout) bindings[11]
            ,(view.CircleImage) bindings[13]
            ,(android.widget.LinearLayout) bindings[14]
            ,(android.widget.TextView) bindings[15]
            ,(android.widget.TextView) bindings[16]
            ,(android.widget.TextView) bindings[19]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Puts the binding on the root under the dataBinding key, so library lookups starting from
        // that view return this object.
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Uses the same monitor as hasPendingBindings() and executeBindings(). A plain long write is not guaranteed to be atomic,
        // so every access needs the lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first rebind pass through the library instead of running executeBindings()
        // inline.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The constructor sets 0x1L, so this is true until
     * executeBindings() runs.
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
     * Clears every bit. After this, hasPendingBindings() returns false until the flags are set again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Sets the bit back to 0x1L and schedules a pass, so hasPendingBindings() turns true again
     * until that pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variable id is recognized, so every call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The constructor passed 0 local fields, so there is nothing to observe and this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
