/*
 * Binds the ad-info layout, which has no data variables. The public constructor collects the views
 * through mapBindings using the static id-to-slot table. The private constructor casts each slot
 * and passes it to AdInfoBaseBinding. A single dirty value, guarded by synchronized(this), is set
 * on creation and by invalidateAll() and cleared by executeBindings(); no view is written in
 * between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

public class AdInfoBinding extends AdInfoBaseBinding {
    /**
     * Maps each layout id to a slot in the array that mapBindings returns; slot 0 is left for the
     * root, so slots 1 to 5 need a 6-entry array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set. Any non-zero value makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.key, 2);
        viewIds.put(R.id.value, 3);
        viewIds.put(R.id.ad_frame, 4);
        viewIds.put(R.id.native_frame, 5);
    }

    public AdInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 6-slot array. A listed id that is absent
        // from the layout leaves its slot null, and the cast below passes that null through.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private AdInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 4 (ad_frame)
        // comes first and slot 2 (key) becomes keyText. A view of another type under one of these
        // ids throws ClassCastException here.
        super(bindingComponent, view, 0, (FrameLayout) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1], (FrameLayout) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the view under the dataBinding tag key, so it can be read back
        // from the view through that key.
        view.setTag(R.id.dataBinding, this);
        // The flag is set to 1 under the lock before requestRebind(); executeBindings() later resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; the base class schedules executeBindings() from here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty value; no view is updated, because the class binds no
            // variables or expressions.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll() until executeBindings() runs: a
            // value of 1 gives true and 0 gives false.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false, meaning the variable was not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and no change is reported.
        return false;
    }
}
