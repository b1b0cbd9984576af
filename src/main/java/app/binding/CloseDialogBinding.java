/*
 * Holds a dialog layout's two ImageViews, close and img, storing each once after passing the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBinding extends ViewDataBinding {
  public final ImageView close;

  public final ImageView img;

  public CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.img = img;
  }
}
