/*
 * Subclasses TextView without adding any behaviour. The code-created and XML-inflated constructors
 * both pass their arguments unchanged to TextView.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The message shown where a list or page has nothing to show.
 */
public class NoData extends TextView {
    public NoData(Context context) {
        super(context);
    }

    public NoData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
