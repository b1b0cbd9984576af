/*
 * Binds a layout in which a root frame wraps a content frame and a progress bar. mapBindings fills
 * 3 slots from the two-entry id table, and the private constructor passes slots 1 and 2 to
 * ProgressFrameBaseBinding and keeps slot 0 as rootFrame. No variables or observable fields exist,
 * so dirtyFlags alone records a pending rebind, guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dream.live.fanta.circle.app.R;

public class ProgressFrameBinding extends ProgressFrameBaseBinding {

    public static final SparseIntArray viewIds;

    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.progressBar, 2);
    }

    public ProgressFrameBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 slots hold the root at 0, main_frame at 1 and progressBar at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ProgressFrameBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private ProgressFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done.
        rootFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until executeBindings(), so hasPendingBindings() returns true.
            dirtyFlags = 1;
        }
        // Queues executeBindings, which drops dirtyFlags from 1 to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
