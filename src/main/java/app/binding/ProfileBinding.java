/*
 * Binds the profile layout, which has no data variables. mapBindings fills thirteen slots from the
 * static id table, and the private constructor casts them for ProfileBaseBinding, including image
 * as a CircleImage. Pending state is one dirty value under synchronized(this): creation and
 * invalidateAll() set it, and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dream.live.fanta.circle.app.R;

import view.CircleImage;

public class ProfileBinding extends ProfileBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.back, 2);
        // Slot 3 is keyed by the title id from another package's R class, not this app's R.
        // Whatever view carries that id value fills the slot.
        viewIds.put(com.unity3d.ads.R.id.title, 3);
        viewIds.put(R.id.ad_icon, 4);
        viewIds.put(R.id.my_banner, 5);
        viewIds.put(R.id.image, 6);
        viewIds.put(R.id.name, 7);
        viewIds.put(R.id.nation, 8);
        viewIds.put(R.id.personal, 9);
        viewIds.put(R.id.addview, 10);
        viewIds.put(R.id.ad_frame, 11);
        viewIds.put(R.id.native_frame, 12);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 for the root plus ids 1 to 12. A missing id leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order is ad_frame (11), ad_icon (4), addview (10), back (2), image (6),
        // my_banner (5), name (7), nation (8), native_frame (12), personal (9), title (3), toolbar
        // (1). A view of another type at any of these slots throws ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) bindings[11], (ImageView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[2], (CircleImage) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (FrameLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the view under the dataBinding tag key, after the root's plain
        // tag is cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock before requestRebind(); executeBindings() clears it and hasPendingBindings() reads it.
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock; the base class schedules executeBindings().
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no profile view is filled in here.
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
            // Sets the value back to 1 so the binding is pending until the rebind requested below.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables; any id returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is handled.
        return false;
    }
}
