/*
 * Keeps final references to the 15 views of one layout. InningsBinding finds them by id and passes
 * them here by position, in field-name order from addView to t2Over. After construction the fields
 * never change, and callers read them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInningsBinding extends ViewDataBinding {


  public final LinearLayout addView;

  public final TextView crr;

  public final TextView description;

  public final LinearLayout mainLinear;

  public final TextView rrr;

  public final LinearLayout runrateLinear;

  public final ImageView t1Icon;

  public final LinearLayout t1Linear;

  public final TextView t1Name;

  public final TextView t1Over;

  public final ImageView t2Diwar;

  public final ImageView t2Icon;

  public final LinearLayout t2Linear;

  public final TextView t2Name;

  public final TextView t2Over;

    /**
     * Seven TextViews, five LinearLayouts and three ImageViews share types, so a swap between two
     * parameters of the same type is not caught at compile time. Nothing here checks for null.
     */
    public BaseInningsBinding(Object bindingComponent, View root, int localFieldCount
          ,LinearLayout addView
            ,TextView crr
            ,TextView description
            ,LinearLayout mainLinear
            ,TextView rrr
            ,LinearLayout runrateLinear
            ,ImageView t1Icon
            ,LinearLayout t1Linear
            ,TextView t1Name
            ,TextView t1Over
            ,ImageView t2Diwar
            ,ImageView t2Icon
            ,LinearLayout t2Linear
            ,TextView t2Name
            ,TextView t2Over
            ) {
        // The component, root and field count go straight to ViewDataBinding before any field is
        // set.
        super(bindingComponent, root, localFieldCount);
    this.addView = addView;
    this.crr = crr;
    this.description = description;
    this.mainLinear = mainLinear;
    this.rrr = rrr;
    this.runrateLinear = runrateLinear;
    this.t1Icon = t1Icon;
    this.t1Linear = t1Linear;
    this.t1Name = t1Name;
    this.t1Over = t1Over;
    this.t2Diwar = t2Diwar;
    this.t2Icon = t2Icon;
    this.t2Linear = t2Linear;
    this.t2Name = t2Name;
    this.t2Over = t2Over;
    }

}
