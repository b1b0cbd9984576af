/*
 * Holds sixteen views of a stats screen: a toolbar frame, back and ad icons, a title, banner and
 * ads frames, and four groups named wk, bat, ar and bowl. Each group has one TextView and one or
 * two LinearLayouts named addview, two for bat and bowl. The constructor sends the base arguments
 * to ViewDataBinding and assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsPanelBinding extends ViewDataBinding {
  public final ImageView adIcon;

  public final FrameLayout adsView;

  public final LinearLayout arAddview;

  public final TextView arText;

  public final ImageView back;

  public final LinearLayout bat1Addview;

  public final LinearLayout bat2Addview;

  public final TextView batText;

  public final LinearLayout bowl1Addview;

  public final LinearLayout bowl2Addview;

  public final TextView bowlText;

  public final FrameLayout myBanner;

  public final TextView title;

  public final FrameLayout toolbar;

  public final LinearLayout wkAddview;

  public final TextView wkText;

  /**
   * Parameters are in alphabetical order, and every field is assigned from the parameter of the
   * same name; bat1Addview and bat2Addview, like the bowl pair, are separate views.
   */
  public StatsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIcon, FrameLayout adsView, LinearLayout arAddview, LinearLayout arLinear,
      TextView arText, ImageView back, LinearLayout bat1Addview, LinearLayout bat2Addview,
      LinearLayout batLinear, TextView batText, LinearLayout bowl1Addview, LinearLayout bowl2Addview,
      LinearLayout bowlLinear, TextView bowlText, LinearLayout mainLinear, FrameLayout myBanner,
      TextView title, FrameLayout toolbar, LinearLayout wkAddview, LinearLayout wkLinear,
      TextView wkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.adsView = adsView;
    this.arAddview = arAddview;
    this.arText = arText;
    this.back = back;
    this.bat1Addview = bat1Addview;
    this.bat2Addview = bat2Addview;
    this.batText = batText;
    this.bowl1Addview = bowl1Addview;
    this.bowl2Addview = bowl2Addview;
    this.bowlText = bowlText;
    this.myBanner = myBanner;
    this.title = title;
    this.toolbar = toolbar;
    this.wkAddview = wkAddview;
    this.wkText = wkText;
  }
}
