/*
 * Binds an overlay layout with three mapped views and no data variables. mapBindings fills four
 * slots from the static table, and the private constructor casts them for OverlayBaseBinding. The
 * dirty value is guarded by synchronized(this): creation and invalidateAll() set it, and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

public class OverlayBinding extends OverlayBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.over_text, 2);
        viewIds.put(R.id.addview, 3);
    }

    public OverlayBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 for the root plus ids 1 to 3. An absent id leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private OverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // addview (slot 3) goes first as addView, then main_linear (1) and over_text (2). A wrong
        // view type throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        // The flag is written under the lock before requestRebind() runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules executeBindings() through the base class.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only ends the pending state; no view is written.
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
            // Sets the value to 1 so the binding reports pending until the scheduled rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Supports no variables; every id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }
}
