/*
 * Subclasses the AndroidX ViewPager without adding any behaviour. Both constructors forward their
 * context and attributes unchanged to ViewPager.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the tabbed screens and fragments.
 */
public class Pager extends ViewPager {
    public Pager(Context context) {
        super(context);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
