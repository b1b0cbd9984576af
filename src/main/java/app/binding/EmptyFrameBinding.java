/*
 * Holds a layout's two FrameLayouts, adFrame and nativeFrame, and its noData TextView; the
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * the three views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyFrameBinding extends ViewDataBinding {
  public final FrameLayout adFrame;

  public final FrameLayout nativeFrame;

  public final TextView noData;

  public EmptyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, FrameLayout nativeFrame, TextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.nativeFrame = nativeFrame;
    this.noData = noData;
  }
}
