/*
 * Concrete binding for the map item layout. The public constructor has mapBindings walk the view
 * tree and gather views into an array indexed by viewIds. The private constructor casts them into
 * the base fields and tags the root with this binding. dirtyFlags, read and written under the
 * instance lock, marks a pending rebind: it is set at construction and by invalidateAll, and
 * cleared by executeBindings.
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

public class MapItemBinding extends MapItemBaseBinding {

    /**
     * Slot 0 is the root LinearLayout and has no entry. The six ids take slots 1 to 6.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts with all bits set; the private constructor overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.frame, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.name, 4);
        viewIds.put(R.id.tag, 5);
        viewIds.put(R.id.credit, 6);
    }

    public MapItemBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the highest index, 6, plus the root slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, MapItemBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private MapItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow MapItemBaseBinding's order, credit first. The three TextView
        // indices must not be swapped.
        super(bindingComponent, view, 0, (TextView) bindings[6], (FrameLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag is separate from the plain tag cleared above.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until executeBindings(), so hasPendingBindings() returns true.
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No data is bound, so clearing the flag is the whole of this method.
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
        // No variable ids are accepted: every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never marks this binding dirty.
        return false;
    }
}
