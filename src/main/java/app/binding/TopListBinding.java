/*
 * Abstract holder of a player row's views. A concrete binding finds them in the inflated top_list
 * layout and passes them to the constructor, which keeps each in a final public field read by
 * TeamPlayerAdapter and SquadAdapter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.CircleImage;

/**
 * View handles of a player row (top_list): the card, photo, name, selection, tag and squad icon,
 * and the ad frame below it with its native ad frame.
 */
public abstract class TopListBinding extends ViewDataBinding {
    public final FrameLayout adLayout;
    public final LinearLayout card;
    public final CircleImage image;
    public final TextView name;
    public final FrameLayout nativeFrame;
    public final TextView selection;
    public final ImageView squad;
    public final TextView tag;

    /**
     * The constructor takes image before card, unlike the field order, so callers must follow the
     * parameter list.
     */
    public TopListBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adLayout, CircleImage image, LinearLayout card, TextView name, FrameLayout nativeFrame, TextView selection, ImageView squad, TextView tag) {
        super(bindingComponent, view, localFieldCount);
        this.adLayout = adLayout;
        this.image = image;
        this.card = card;
        this.name = name;
        this.nativeFrame = nativeFrame;
        this.selection = selection;
        this.squad = squad;
        this.tag = tag;
    }
}
