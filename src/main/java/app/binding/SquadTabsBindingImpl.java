/*
 * Builds the tabbed binding over a LinearLayout root. The static map assigns sixteen ids slots 1
 * to 16, mapBindings() returns a 17-slot array with the root at 0, and the private constructor
 * passes those slots to the parent in its alphabetical order. As in the other bindings here, no
 * variables exist, so the only state is one dirty bit. It is set at creation and by
 * invalidateAll(), cleared by executeBindings(), and reported by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SquadTabsBindingImpl extends SquadTabsBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray squadViewIds = new SparseIntArray();
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.toolbar, 1);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.back, 2);
    squadViewIds.put(com.unity3d.ads.R.id.title, 3);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.ad_icon, 4);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.pager, 5);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.tab_linear, 6);
    // Each tab group maps as linear, text, then icon: overview at 7 to 9, score at 10 to 12, squad
    // at 13 to 15.
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.overview_linear, 7);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.overview_text, 8);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.overview_icon, 9);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.score_linear, 10);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.score_text, 11);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.score_icon, 12);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.squad_linear, 13);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.squad_text, 14);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.squad_icon, 15);
    squadViewIds.put(com.dream.live.fanta.circle.app.R.id.ads_view, 16);
    sViewsWithIds = squadViewIds;
  }

  public long mSquadDirtyFlags = -1L;

  public SquadTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 is ads_view's slot 16 plus one; adding an id means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private SquadTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Within a group the parent wants icon, linear, then text, so overview takes slots 9, 7, 8 in
    // that order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (view.Pager) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets a lookup from the root view return this binding.
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // One bit stays dirty until executeBindings() clears it.
      mSquadDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mSquadDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mSquadDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mSquadDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, queuing a pass that only zeroes the flag.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, there is never an observed change to report.
    return false;
  }
}
