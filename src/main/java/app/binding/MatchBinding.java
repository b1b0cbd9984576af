/*
 * Binds a match card layout with a title, two team rows each holding an icon, name and score, a
 * status line, and ad and native frames. mapBindings fills 16 slots, with the root at 0 and ids at
 * 1 to 15, and the private constructor casts them in the superclass's argument order. dirtyFlags,
 * guarded by the instance lock, is set when the binding is built or invalidated and cleared when
 * bindings run.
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

public class MatchBinding extends BaseScoreCardBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // The slot numbers here are what the private constructor indexes; title's id comes from
        // another package's R class.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(com.unity3d.ads.R.id.title, 2);
        viewIds.put(R.id.team1_linear, 3);
        viewIds.put(R.id.t1_linear, 4);
        viewIds.put(R.id.t1_icon, 5);
        viewIds.put(R.id.t1_name, 6);
        viewIds.put(R.id.t1_score, 7);
        viewIds.put(R.id.team2_linear, 8);
        viewIds.put(R.id.t2_linear, 9);
        viewIds.put(R.id.t2_icon, 10);
        viewIds.put(R.id.t2_name, 11);
        viewIds.put(R.id.t2_score, 12);
        viewIds.put(R.id.status, 13);
        viewIds.put(R.id.ad_frame, 14);
        viewIds.put(R.id.native_frame, 15);
    }


    public MatchBinding(DataBindingComponent bindingComponent, View view) {
        // 16 equals the root slot plus the 15 table entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, MatchBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private MatchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the ad frame (slot 14), main container (slot 1) and native frame
        // (slot 15) first. Then come status (13), team one's icon, row, name and score (5, 4, 6,
        // 7), team two's (10, 9, 11, 12), both team rows (3, 8), and the title (2) last.
        super(bindingComponent, view, 0, (FrameLayout) bindings[14], (LinearLayout) bindings[1], (FrameLayout) bindings[15], (TextView) bindings[13],
                (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[10],
                (LinearLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[3], (LinearLayout) bindings[8],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marked dirty, so hasPendingBindings() returns true until executeBindings() clears it.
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
        // Returns false for every id, because the binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
