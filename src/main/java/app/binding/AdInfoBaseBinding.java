/*
 * Holds final references to five views of an ad-info layout: an ad frame, a native frame, a main
 * linear container, and key and value text views. A subclass looks these views up and passes them
 * in, and the constructor stores them after the ViewDataBinding setup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdInfoBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final TextView key;
    public final LinearLayout mainLinear;
    public final FrameLayout nativeFrame;
    public final TextView value;

    /**
     * Parameter names differ from field names: keyText is stored in key and valueText in value.
     */
    public AdInfoBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adFrame, TextView keyText, LinearLayout mainLinear, FrameLayout nativeFrame, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.adFrame = adFrame;
        this.key = keyText;
        this.mainLinear = mainLinear;
        this.nativeFrame = nativeFrame;
        this.value = valueText;
    }
}
