/*
 * Holds the ten views of a paged screen: a toolbar frame, back and ad icons, a title text, a
 * banner and an ads frame, a tab LinearLayout, a Pager, a NoData view and a pitch image. The
 * constructor passes the base arguments to ViewDataBinding and assigns each field from the
 * parameter of the same name, taken in alphabetical order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.NoData;
import view.Pager;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  public final ImageView adIcon;

  public final FrameLayout adsView;

  public final ImageView back;

  public final FrameLayout myBanner;

  public final NoData noData;

  public final Pager pager;

  public final ImageView pitchImage;

  public final LinearLayout tabLinear;

  public final TextView title;

  public final FrameLayout toolbar;

  public PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIcon, FrameLayout adsView, ImageView back, FrameLayout myBanner, NoData noData,
      Pager pager, ImageView pitchImage, LinearLayout tabLinear, TextView title,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.adsView = adsView;
    this.back = back;
    this.myBanner = myBanner;
    this.noData = noData;
    this.pager = pager;
    this.pitchImage = pitchImage;
    this.tabLinear = tabLinear;
    this.title = title;
    this.toolbar = toolbar;
  }
}
