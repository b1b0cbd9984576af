/*
 * Runnable whose kind selects the work to do. Kind 0 checks, on a SplashScreen, whether the shared
 * interstitial ad has loaded, and if it has, stops the splash timer and opens the next screen. Any
 * other kind refreshes a LiveScoreFragment. A target of the wrong type throws ClassCastException.
 */
package app.ui.listeners;

import app.ads.InterstitialAdManager;

import app.fantasy.ui.LiveScoreFragment;

import com.dream.live.fanta.circle.app.SplashScreen;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScreenTaskRunnable(Object target, int kind) {
        this.kind    = kind;
        this.target  = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashScreen screen = (SplashScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // If the ad has not loaded, this run does nothing and leaves the timer as it is.
                if (InterstitialAdManager.Companion.getInstance().loaded){
                    Timer timer = screen.timer;
                    // The null check covers a timer that an earlier run has already cancelled and
                    // cleared.
                    if (timer != null) {
                        timer.cancel();
                        screen.timer = null;
                    }
                    screen.openNextScreen();
                }
                break;
            }
            default: {
                LiveScoreFragment fragment = (LiveScoreFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The refreshing flag is set before loadMatches is called, and cancelRefresh runs
                // only after loadMatches returns.
                fragment.refreshing = true;
                fragment.loadMatches();
                fragment.cancelRefresh();
                break;
            }
        }
    }
}
