/*
 * Holds final references to an overlay layout's two linear containers and its text view. The
 * constructor runs the ViewDataBinding setup and stores the views as passed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBaseBinding extends ViewDataBinding {
    public final LinearLayout addView;
    public final LinearLayout mainLinear;
    public final TextView overText;

    public OverlayBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout addView, LinearLayout mainLinear, TextView overText) {
        super(bindingComponent, view, localFieldCount);
        this.addView = addView;
        this.mainLinear = mainLinear;
        this.overText = overText;
    }
}
