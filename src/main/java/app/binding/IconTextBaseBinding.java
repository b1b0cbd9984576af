/*
 * Holds a layout's container, icon image and text view as final fields, assigned once by the
 * constructor from views a subclass has already located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout mainLinear;

    public final TextView textView;

    public IconTextBaseBinding(Object bindingComponent, View view, int viewCount, ImageView iconView, LinearLayout mainLinear, TextView textView) {
        super(bindingComponent, view, viewCount);
        this.iconView = iconView;
        this.mainLinear = mainLinear;
        this.textView = textView;
    }
}
