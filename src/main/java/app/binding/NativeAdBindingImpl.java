/*
 * Builds the native ad binding over a root that is itself the NativeAdView. mapBindings() fills
 * slot 0 with that root and slots 1 to 11 with the ids in the static map. The private constructor
 * passes the slots in the parent's alphabetical parameter order. Two ids, icon and title, come
 * from a library's resource class rather than the app's, so the layout's views must carry those
 * ids to be found. The dirty flag follows the same set, schedule and clear cycle as the other
 * bindings, with no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NativeAdBindingImpl extends NativeAdBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray nativeAdViewIds = new SparseIntArray();
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.media_frame, 1);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.media, 2);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.ad, 3);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.icon_linear, 4);
    nativeAdViewIds.put(com.unity3d.ads.R.id.icon, 5);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.title_linear, 6);
    nativeAdViewIds.put(com.unity3d.ads.R.id.title, 7);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.rating, 8);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.price, 9);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.store, 10);
    nativeAdViewIds.put(com.dream.live.fanta.circle.app.R.id.action, 11);
    sViewsWithIds = nativeAdViewIds;
  }

  public long mNativeAdDirtyFlags = -1L;

  public NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 slots: the highest index, 11 for the action button, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the first argument, action, is slot 11, and the seventh, nativeAdView, is slot
    // 0, the root.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // The parent already stored slot 0 in nativeAdView, so this clears the root's plain tag.
    this.nativeAdView.setTag(null);
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // Leaves one bit dirty, so hasPendingBindings() is true until executeBindings() clears it.
      mNativeAdDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mNativeAdDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mNativeAdDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mNativeAdDirtyFlags = 0x1L;
    }
    // Runs outside the lock; the scheduled pass only clears the flag again.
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
