/*
 * Binds the score screen layout: mapBindings fills 15 slots, with the root at 0 and fourteen ids
 * at 1 to 14, and the private constructor casts them into ScoreBaseBinding's alphabetical argument
 * order. The root is only untagged, not kept. Bindings carry no variables, so dirtyFlags is all
 * the state: it is set at construction or by invalidateAll and cleared in executeBindings, under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dream.live.fanta.circle.app.R;

import view.Pager;

public class ScoreBinding extends ScoreBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // title's id comes from another package's R class; the other ids come from the app's.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.rate, 2);
        viewIds.put(com.unity3d.ads.R.id.title, 3);
        viewIds.put(R.id.share, 4);
        viewIds.put(R.id.tab_linear, 5);
        viewIds.put(R.id.fantasy_linear, 6);
        viewIds.put(R.id.fantasy_text, 7);
        viewIds.put(R.id.fantasy_icon, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.score_linear, 10);
        viewIds.put(R.id.score_text, 11);
        viewIds.put(R.id.score_icon, 12);
        viewIds.put(R.id.pager, 13);
        viewIds.put(R.id.ads_view, 14);
    }

    public ScoreBinding(DataBindingComponent bindingComponent, View view) {
        // 15 equals the root slot plus the fourteen table entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, ScoreBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private ScoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, adsView, the first argument, is slot 14 (ads_view) and toolbar, the last,
        // is slot 1; rate and share go to rateIcon (slot 2) and shareIcon (slot 4).
        super(bindingComponent, view, 0, (FrameLayout) bindings[14], (ImageView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[6],
                (TextView) bindings[7], (Pager) bindings[13], (ImageView) bindings[2], (ImageView) bindings[12], (LinearLayout) bindings[10],
                (TextView) bindings[11], (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding finds it.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
