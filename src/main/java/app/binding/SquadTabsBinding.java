/*
 * Holds the sixteen views of a tabbed screen: a toolbar frame, back and ad icons, a title, an ads
 * frame, a Pager, a tab row, and three tab groups named overview, score and squad, each made of a
 * LinearLayout, a TextView and an ImageView. The constructor hands the base arguments to
 * ViewDataBinding and stores each view in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.Pager;

public abstract class SquadTabsBinding extends ViewDataBinding {
  public final ImageView adIcon;

  public final FrameLayout adsView;

  public final ImageView back;

  public final ImageView overviewIcon;

  public final LinearLayout overviewLinear;

  public final TextView overviewText;

  public final Pager pager;

  public final ImageView scoreIcon;

  public final LinearLayout scoreLinear;

  public final TextView scoreText;

  public final ImageView squadIcon;

  public final LinearLayout squadLinear;

  public final TextView squadText;

  public final LinearLayout tabLinear;

  public final TextView title;

  public final FrameLayout toolbar;

  /**
   * Parameters are alphabetical, so each group's icon, linear and text arrive together, for
   * example overviewIcon, overviewLinear, overviewText.
   */
  public SquadTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIcon, FrameLayout adsView, ImageView back, ImageView overviewIcon,
      LinearLayout overviewLinear, TextView overviewText, Pager pager, ImageView scoreIcon,
      LinearLayout scoreLinear, TextView scoreText, ImageView squadIcon, LinearLayout squadLinear,
      TextView squadText, LinearLayout tabLinear, TextView title, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.adsView = adsView;
    this.back = back;
    this.overviewIcon = overviewIcon;
    this.overviewLinear = overviewLinear;
    this.overviewText = overviewText;
    this.pager = pager;
    this.scoreIcon = scoreIcon;
    this.scoreLinear = scoreLinear;
    this.scoreText = scoreText;
    this.squadIcon = squadIcon;
    this.squadLinear = squadLinear;
    this.squadText = squadText;
    this.tabLinear = tabLinear;
    this.title = title;
    this.toolbar = toolbar;
  }
}
