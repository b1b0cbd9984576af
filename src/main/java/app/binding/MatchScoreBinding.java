/*
 * Finds the 15 views of its layout by id and passes them to SimpleCardBaseBinding sorted by id
 * name, from ad_frame to vs. The binding registers itself on the root and keeps a one-bit dirty
 * flag under its monitor. The constructor and invalidateAll() set the flag and schedule a rebind,
 * and executeBindings() clears it. No variables or observed fields exist, so nothing else changes
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a LinearLayout-rooted layout to the 15 view references of SimpleCardBaseBinding.
 */
public class MatchScoreBinding  extends SimpleCardBaseBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1L start value is replaced by 0x1L in the constructor. Afterwards this class's code
     * writes only 0 or 0x1L.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes 1 to 15 are each used once; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.main_linear, 1);
        // This key is taken from another package's R class. Matching uses the int value only, so
        // the view in the layout carrying that id fills slot 2.
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 2);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.team_linear, 3);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_linear, 4);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_icon, 5);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t1_name, 6);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.vs, 7);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_linear, 8);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_name, 9);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.t2_icon, 10);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.start_linear, 11);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.start_icon, 12);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.start_at, 13);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.ad_frame, 14);
        sViewsWithIds.put(com.dream.live.fanta.circle.app.R.id.native_frame, 15);
    }

    
    public MatchScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 16 slots: the root plus indexes 1 to 15. Mapping another id at 16 means
        // raising this count to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    
    private MatchScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[14] (ad_frame) comes first and bindings[7] (vs) comes last. There are five
        // TextViews, five LinearLayouts, three ImageViews and two FrameLayouts, so a swap within
        // one type compiles unnoticed. A type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[14]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.FrameLayout) bindings[15]
            ,(android.widget.TextView) bindings[13]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.ImageView) bindings[5]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.ImageView) bindings[10]
            ,(android.widget.LinearLayout) bindings[8]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.LinearLayout) bindings[3]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.dream.live.fanta.circle.app.R.id.dataBinding,this);
        // Same lock as hasPendingBindings() and executeBindings(). A long write outside the lock may be seen half done.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind pass from the library, which runs after this constructor returns.
        requestRebind();
    }

    /**
     * Stays true from construction, or from an invalidateAll() call, until executeBindings()
     * zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flag without touching any view, so a rebind pass does nothing else.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Restores 0x1L and schedules a pass, which makes hasPendingBindings() true again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variable ids exist, so this returns false for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed and no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
