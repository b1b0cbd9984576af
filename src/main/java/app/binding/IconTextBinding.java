/*
 * Binds a layout with a container, an icon and a text view. mapBindings fills a 4-slot array from
 * the id table, with slot 0 the root and slots 1 to 3 the mapped ids, and the private constructor
 * casts them into IconTextBaseBinding. dirtyFlags is the sole state: it is set when the binding is
 * built or invalidated and cleared by executeBindings, always under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dream.live.fanta.circle.app.R;

public class IconTextBinding extends IconTextBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_linear, 1);
        // The text and icon ids come from another package's R class, not the app's.
        viewIds.put(com.unity3d.ads.R.id.text, 2);
        viewIds.put(com.unity3d.ads.R.id.icon, 3);
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, IconTextBinding.viewIds));
    }

    // Receives the layout's views, indexed as in the id table.
    private IconTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // iconView is slot 3 and textView slot 2, so reordering the table changes which view each
        // field gets.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // No variable id is accepted, so any caller setting one gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
