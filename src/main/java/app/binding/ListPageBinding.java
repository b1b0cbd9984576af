/*
 * Holds final references to the thirty views of a list page layout: header, list, info, footer,
 * button, status, progress, badge, cover and bottom groups, plus left and right icons, an avatar,
 * a price text and a NoData view. Fields appear in alphabetical order, while the constructor takes
 * its views grouped by section, so a subclass must pass them in parameter order. The constructor
 * forwards the component, root and local field count to ViewDataBinding and then assigns each
 * field once; no binding logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import view.NoData;

public abstract class ListPageBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ImageView badgeImage;

  public final TextView badgeText;

  public final LinearLayout bottomLinear;

  public final TextView bottomSubtitle;

  public final TextView bottomTitle;

  public final LinearLayout buttonLinear;

  public final TextView buttonText;

  public final ImageView coverImage;

  public final TextView coverSubtitle;

  public final TextView coverTitle;

  public final LinearLayout footerLinear;

  public final LinearLayout headerLinear;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  public final LinearLayout infoLinear;

  public final TextView infoSubtext;

  public final TextView infoText;

  public final ImageView leftIcon;

  public final LinearLayout listLinear;

  public final TextView listSubtitle;

  public final TextView listTitle;

  public final NoData noData;

  public final TextView priceText;

  public final ProgressBar progressBar;

  public final LinearLayout progressLinear;

  public final TextView progressText;

  public final ImageView rightIcon;

  public final LinearLayout statusLinear;

  public final TextView statusText;

  /**
   * Many neighbouring parameters share a type; headerTitle and headerSubtitle, for example, are
   * both TextViews, so swapping them in a call still compiles but puts each view in the other's
   * field.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLinear, TextView headerTitle, TextView headerSubtitle,
      LinearLayout listLinear, TextView listTitle, TextView listSubtitle,
      LinearLayout infoLinear, TextView infoText, TextView infoSubtext,
      ImageView leftIcon, ImageView rightIcon, LinearLayout footerLinear,
      LinearLayout buttonLinear, NoData noData, TextView buttonText,
      ImageView avatar, LinearLayout statusLinear, TextView statusText,
      LinearLayout progressLinear, ProgressBar progressBar, TextView progressText,
      ImageView badgeImage, LinearLayout badgeLinear, TextView badgeText,
      TextView priceText, ImageView coverImage, LinearLayout coverLinear, TextView coverTitle,
      TextView coverSubtitle, LinearLayout bottomLinear, TextView bottomTitle,
      TextView bottomSubtitle) {
    // The base class receives only these three values; the views below are held solely by this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLinear = headerLinear;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.listLinear = listLinear;
    this.listTitle = listTitle;
    this.listSubtitle = listSubtitle;
    this.infoLinear = infoLinear;
    this.infoText = infoText;
    this.infoSubtext = infoSubtext;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLinear = footerLinear;
    this.buttonLinear = buttonLinear;
    // noData sits between buttonLinear and buttonText in the parameter list, so the button pair is
    // split by it.
    this.noData = noData;
    this.buttonText = buttonText;
    this.avatar = avatar;
    this.statusLinear = statusLinear;
    this.statusText = statusText;
    this.progressLinear = progressLinear;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.coverImage = coverImage;
    this.coverTitle = coverTitle;
    this.coverSubtitle = coverSubtitle;
    this.bottomLinear = bottomLinear;
    this.bottomTitle = bottomTitle;
    this.bottomSubtitle = bottomSubtitle;
  }
}
