/*
 * Binds a layout with a tab strip, a Pager, a lock panel (icon, text and a button) and a NoData
 * view, without data variables. mapBindings fills nine slots from the static id table. The private
 * constructor casts them for LockedBaseBinding and keeps the slot-0 FrameLayout as rootLayout.
 * Pending state is one dirty value under synchronized(this): creation and invalidateAll() set it,
 * and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

import view.NoData;
import view.Pager;

public class LockedPagerBinding extends LockedBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; hasPendingBindings() treats any non-zero value as pending.
     */
    public long dirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0, which viewIds does not list.
     */
    public final FrameLayout rootLayout;

    static {
        viewIds.put(R.id.linear, 1);
        viewIds.put(R.id.tab_linear, 2);
        viewIds.put(R.id.pager, 3);
        viewIds.put(R.id.lock_linear, 4);
        viewIds.put(R.id.lock_icon, 5);
        viewIds.put(R.id.lock_text, 6);
        viewIds.put(R.id.watch_btn, 7);
        viewIds.put(R.id.nodata, 8);
    }

    public LockedPagerBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 for the root plus ids 1 to 8. An id missing from the layout leaves null in
        // its slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private LockedPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow LockedBaseBinding's parameter order: linear (1), lock_icon (5),
        // lock_linear (4), lock_text (6), nodata (8), pager (3), tab_linear (2), watch_btn (7). A
        // watch_btn that is not a Button, for example, throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[6], (NoData) bindings[8], (Pager) bindings[3], (LinearLayout) bindings[2], (Button) bindings[7]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before the binding is stored under the dataBinding key.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock before requestRebind(); executeBindings() resets it to 0.
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock; the base class schedules executeBindings() from here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is written; the call only ends the pending state.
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
            // Sets the value back to 1 so the binding reports pending until the scheduled rebind
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables are supported; any id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }
}
