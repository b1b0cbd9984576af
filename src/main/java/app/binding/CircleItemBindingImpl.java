/*
 * Binds a layout whose root and eight id-mapped views go to the TopListBinding constructor. The
 * static map gives each id a slot, mapBindings() fills the array, and the private constructor
 * unpacks it by slot. The dirty flag is then set, and requestRebind() schedules executeBindings(),
 * which only zeroes it. hasPendingBindings() and invalidateAll() read and set that same flag under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CircleItemBindingImpl extends TopListBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray circleViewIds = new SparseIntArray();
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.image, 2);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.name, 3);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.selection, 4);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.tag, 5);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.squad, 6);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 7);
    circleViewIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 8);
    sViewsWithIds = circleViewIds;
  }

  public long mCircleDirtyFlags = -1L;

  public CircleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Length 9 is the highest mapped slot (8, native_frame) plus one; slot 0 takes the root, which
    // needs no map entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private CircleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor, not the slots: ad_frame from slot 7 comes first and
    // image from slot 2 second, so each cast must match the view type at its slot.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (view.CircleImage) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Keyed tag on the root that points back to this binding, so a lookup from that view finds
    // this instance.
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // One bit stays dirty until executeBindings() clears it.
      mCircleDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mCircleDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mCircleDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mCircleDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every variableId is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so a field change never triggers a rebind.
    return false;
  }
}
