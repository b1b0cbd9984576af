/*
 * Binds the fantasy screen layout: the public constructor has ViewDataBinding.mapBindings fill a
 * 12-slot view array using the static id table, and the private one casts those slots into
 * FantasyBaseBinding's fields and keeps the root as rootFrame. With no variables or observable
 * fields, the only state is dirtyFlags. It is set on construction and by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dream.live.fanta.circle.app.R;

public class FantasyBinding extends FantasyBaseBinding {

    /**
     * Maps a layout id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * use 1 to 11.
     */
    public static final SparseIntArray viewIds;
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.main_frame, 2);
        viewIds.put(R.id.ad_frame, 3);
        viewIds.put(R.id.native_frame, 4);
        viewIds.put(R.id.btn_linear, 5);
        viewIds.put(R.id.one_linear, 6);
        viewIds.put(R.id.fantasy, 7);
        viewIds.put(R.id.score, 8);
        viewIds.put(R.id.two_linear, 9);
        viewIds.put(R.id.rate, 10);
        viewIds.put(R.id.share, 11);
    }

    public FantasyBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is one root slot plus eleven ids, so it must stay above the highest slot in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FantasyBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private FantasyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: adFrame is slot 3 and
        // progressBar slot 1. The 0 means no observable fields, which matches onFieldChange.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[5], (Button) bindings[7], (FrameLayout) bindings[2],
                (FrameLayout) bindings[4], (LinearLayout) bindings[6], (ProgressBar) bindings[1], (ImageView) bindings[10], (Button) bindings[8],
                (ImageView) bindings[11], (LinearLayout) bindings[9]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {

            // Stays nonzero until executeBindings() runs, so hasPendingBindings() reports true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only marks the binding clean.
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
