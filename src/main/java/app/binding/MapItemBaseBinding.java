/*
 * Abstract holder of a card layout's views. The concrete MapItemBinding looks them up and hands
 * them to the constructor, which keeps credit, frame, image, name and tag in final public fields
 * for adapters to read.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a user card's text, frame and image views. Each field is final and set once.
 */
public abstract class MapItemBaseBinding extends ViewDataBinding {

    public final TextView credit;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView name;
    public final TextView tag;

    /**
     * creditText, nameText and tagText are all TextView, so a swapped argument compiles and binds
     * the wrong view.
     */
    public MapItemBaseBinding(Object bindingComponent, View view, int viewCount,
                                   TextView creditText, FrameLayout frame, ImageView image, LinearLayout mainLinear, TextView nameText, TextView tagText) {
        // viewCount goes to ViewDataBinding as its local field count; MapItemBinding passes 0.
        super(bindingComponent, view, viewCount);
        this.credit = creditText;
        this.frame = frame;
        this.image = image;
        this.name = nameText;
        this.tag = tagText;
    }

}
