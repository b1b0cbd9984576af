/*
 * Builds the paged-screen binding over a LinearLayout root. The static map gives ten ids slots 1
 * to 10, mapBindings() fills an 11-slot array with the root at 0, and the private constructor
 * reorders the slots into the parent's alphabetical parameters. The title id is taken from a
 * library's resource class, not the app's. The layout declares no variables, so the binding tracks
 * only a single dirty bit, set at creation and by invalidateAll() and cleared by
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray pagerViewIds = new SparseIntArray();
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.toolbar, 1);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.back, 2);
    pagerViewIds.put(com.unity3d.ads.R.id.title, 3);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.ad_icon, 4);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.my_banner, 5);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.tab_linear, 6);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.pager, 7);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.nodata, 8);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.pitch_image, 9);
    pagerViewIds.put(com.dream.live.fanta.circle.app.R.id.ads_view, 10);
    sViewsWithIds = pagerViewIds;
  }

  public long mPagerDirtyFlags = -1L;

  public PagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is ads_view's slot 10 plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private PagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Examples of the reordering: adIcon is slot 4, adsView slot 10 and toolbar slot 1, so the map
    // and the casts must be edited together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (view.NoData) bindings[8]
        , (view.Pager) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared after mapping; the binding is stored under its own key on
    // the next line.
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // One bit is left dirty, so hasPendingBindings() stays true until executeBindings() runs.
      mPagerDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mPagerDirtyFlags = 0;
    }
  }

  /**
   * Reads the flags under the instance lock, which keeps it consistent with executeBindings().
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mPagerDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mPagerDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variableId is refused because nothing in this layout is bindable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
