/*
 * Builds the close-dialog binding: mapBindings() fills three slots from the root FrameLayout and
 * the two ids in the static map, and the private constructor passes slot 2 as close and slot 1 as
 * img. The flag follows the same cycle as the other bindings here: set to 1 at creation and by
 * invalidateAll(), cleared by executeBindings(), and read by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CloseDialogBindingImpl extends CloseDialogBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray closeViewIds = new SparseIntArray();
    closeViewIds.put(com.dream.live.fanta.circle.app.R.id.img, 1);
    closeViewIds.put(com.dream.live.fanta.circle.app.R.id.close, 2);
    sViewsWithIds = closeViewIds;
  }

  /**
   * Root view from slot 0, held here because the parent declares no field for it.
   */
  public final android.widget.FrameLayout mboundView0;

  public long mCloseDirtyFlags = -1L;

  public CloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag once mapping is done; the binding itself is kept under the
    // separate dataBinding key on the next line.
    this.mboundView0.setTag(null);
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // One bit stays dirty until executeBindings() clears it.
      mCloseDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mCloseDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mCloseDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mCloseDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so false is returned for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
