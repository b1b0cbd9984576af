/*
 * Holds the twelve views of a native ad layout: the NativeAdView container, a MediaView and its
 * frame, an icon and a title each paired with a LinearLayout named for it, rating, price and store
 * texts, an ad label and an action button. The constructor passes the base arguments to
 * ViewDataBinding and stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
  public final Button action;

  public final TextView adLabel;

  public final ImageView icon;

  public final LinearLayout iconLinear;

  public final MediaView media;

  public final FrameLayout mediaFrame;

  public final NativeAdView nativeAdView;

  public final TextView price;

  public final TextView rating;

  public final TextView store;

  public final TextView title;

  public final LinearLayout titleLinear;

  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView adLabel, ImageView icon, LinearLayout iconLinear,
      MediaView media, FrameLayout mediaFrame, NativeAdView nativeAdView, TextView price,
      TextView rating, TextView store, TextView title, LinearLayout titleLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    // The one renamed pair is the parameter actionButton, which fills the field action; the other
    // parameters match the alphabetical field names.
    this.action = actionButton;
    this.adLabel = adLabel;
    this.icon = icon;
    this.iconLinear = iconLinear;
    this.media = media;
    this.mediaFrame = mediaFrame;
    this.nativeAdView = nativeAdView;
    this.price = price;
    this.rating = rating;
    this.store = store;
    this.title = title;
    this.titleLinear = titleLinear;
  }
}
