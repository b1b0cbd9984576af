/*
 * Holds the two views of a loading layout, a content frame and a progress bar, as final fields set
 * once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBaseBinding extends ViewDataBinding {

    public final FrameLayout mainFrame;
    public final ProgressBar progressBar;

    public ProgressFrameBaseBinding(Object bindingComponent, View view, int viewCount, FrameLayout mainFrame, ProgressBar progressBar) {
        super(bindingComponent, view, viewCount);
        this.mainFrame = mainFrame;
        this.progressBar = progressBar;
    }
}
