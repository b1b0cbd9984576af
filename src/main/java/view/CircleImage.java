/*
 * Subclasses ImageView without adding any behaviour. Both constructors pass the context, and for
 * XML inflation the attribute set, straight to ImageView.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of a player or team.
 */
public class CircleImage extends ImageView {
    public CircleImage(Context context) {
        super(context);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
