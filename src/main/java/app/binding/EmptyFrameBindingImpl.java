/*
 * Builds this binding over a LinearLayout root. mapBindings() puts the root in slot 0 and the
 * nodata, ad_frame and native_frame views in slots 1 to 3. The private constructor reorders them
 * to the parent's adFrame, nativeFrame, noData order. A single dirty bit is set on creation and by
 * invalidateAll(), and executeBindings() clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EmptyFrameBindingImpl extends EmptyFrameBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray emptyViewIds = new SparseIntArray();
    emptyViewIds.put(com.dream.live.fanta.circle.app.R.id.nodata, 1);
    emptyViewIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 2);
    emptyViewIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 3);
    sViewsWithIds = emptyViewIds;
  }

  public long mEmptyDirtyFlags = -1L;

  public EmptyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private EmptyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first and slot 1 last, so the map order and this argument order must change
    // together.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // One bit stays dirty until executeBindings() clears it.
      mEmptyDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mEmptyDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mEmptyDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mEmptyDirtyFlags = 0x1L;
    }
    // Scheduled after the lock is released; the pass only zeroes the flag again.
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
