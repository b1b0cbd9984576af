/*
 * Builds the stats binding over a LinearLayout root. The static map gives twenty-one ids slots 1
 * to 21, mapBindings() fills a 22-slot array with the root at 0, and the private constructor
 * passes the slots to the parent in its alphabetical parameter order. The title id comes from a
 * library's resource class rather than the app's. One dirty bit is the only state: it is set at
 * creation and by invalidateAll(), and cleared by executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StatsPanelBindingImpl extends StatsPanelBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray statsViewIds = new SparseIntArray();
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.toolbar, 1);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.back, 2);
    statsViewIds.put(com.unity3d.ads.R.id.title, 3);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.ad_icon, 4);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.my_banner, 5);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 6);
    // Each group maps linear, text, then its addview slots: wk 7 to 9, bat 10 to 13, ar 14 to 16,
    // bowl 17 to 20.
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.wk_linear, 7);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.wk_text, 8);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.wk_addview, 9);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bat_linear, 10);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bat_text, 11);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bat1_addview, 12);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bat2_addview, 13);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.ar_linear, 14);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.ar_text, 15);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.ar_addview, 16);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bowl_linear, 17);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bowl_text, 18);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bowl1_addview, 19);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.bowl2_addview, 20);
    statsViewIds.put(com.dream.live.fanta.circle.app.R.id.ads_view, 21);
    sViewsWithIds = statsViewIds;
  }

  /**
   * -1L has every bit set, so hasPendingBindings() reports pending work from field initialisation until the
   * constructor narrows the flags to 0x1L.
   */
  public long mStatsDirtyFlags = -1L;

  public StatsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 22 is ads_view's slot 21 plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private StatsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Examples of the reordering: the second argument, adsView, is slot 21, the third, arAddview,
    // is slot 16, and the sixth, back, is slot 2; every cast must match the view type at its slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, where a later lookup from that
    // view finds it.
    root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding, this);
    synchronized(this) {
      // Leaves one pending bit set, so hasPendingBindings() returns true until executeBindings() clears it.
      mStatsDirtyFlags = 0x1L;
    }
    // Called once the lock is released; the pass it schedules only resets the flag.
    requestRebind();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view gets a bound value, so clearing the flag completes the pass.
      mStatsDirtyFlags = 0;
    }
  }

  /**
   * True while any dirty bit is set. The check happens under the same lock that executeBindings() uses.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mStatsDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any earlier cleared state is overwritten with the single dirty bit.
      mStatsDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variableId, since the layout has none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so the method returns false.
    return false;
  }
}
