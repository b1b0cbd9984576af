/*
 * Binds the pager layout: mapBindings fills 6 slots, with the root frame at 0 and five mapped ids
 * at 1 to 5. The private constructor casts them to the app's Pager and NoData types and to
 * platform widgets for PagerBaseBinding, and also keeps the root in rootFrame. dirtyFlags, read
 * and written under the instance lock, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dream.live.fanta.circle.app.R;

import view.NoData;
import view.Pager;

public class PagerBinding extends PagerBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_linear, 1);
        viewIds.put(R.id.tab_linear, 2);
        viewIds.put(R.id.pager, 3);
        viewIds.put(R.id.progressbar, 4);
        viewIds.put(R.id.nodata, 5);
    }

    public PagerBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the root plus the five table ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, PagerBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private PagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view at nodata or pager that is not a NoData or Pager makes these casts throw
        // ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (NoData) bindings[5], (Pager) bindings[3], (ProgressBar) bindings[4],
                (LinearLayout) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until executeBindings(), so hasPendingBindings() returns true.
            dirtyFlags = 1;
        }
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
            // Marks the binding dirty again, then requestRebind schedules executeBindings to clear
            // it.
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
