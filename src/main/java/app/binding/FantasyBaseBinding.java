/*
 * Holds typed references to the views of one layout, a main frame with ad and native frames, a
 * progress bar, two buttons and rate and share images, so screens can reach them without lookups.
 * The fields are final and set once by the constructor, which a subclass calls with views it has
 * already located; this class finds no views itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyBaseBinding extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final LinearLayout buttonLinear;

    public final Button fantasy;

    public final FrameLayout mainFrame;

    public final FrameLayout nativeFrame;

    public final LinearLayout oneLinear;

    public final ProgressBar progressBar;

    public final ImageView rateView;

    public final Button score;

    public final ImageView shareView;

    public FantasyBaseBinding(Object bindingComponent, View view, int viewCount, FrameLayout adFrame, LinearLayout buttonLinear, Button fantasyButton, FrameLayout mainFrame, FrameLayout nativeFrame, LinearLayout oneLinear, ProgressBar progressBar, ImageView rateView, Button scoreButton, ImageView shareView, LinearLayout twoLinear) {
        // bindingComponent, view and viewCount go unchanged to ViewDataBinding; fantasy and score
        // take the fantasyButton and scoreButton arguments.
        super(bindingComponent, view, viewCount);
        this.adFrame = adFrame;
        this.buttonLinear = buttonLinear;
        this.fantasy = fantasyButton;
        this.mainFrame = mainFrame;
        this.nativeFrame = nativeFrame;
        this.oneLinear = oneLinear;
        this.progressBar = progressBar;
        this.rateView = rateView;
        this.score = scoreButton;
        this.shareView = shareView;
    }
}
