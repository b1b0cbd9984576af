/*
 * Click handler whose kind selects the target type. Kind 0 casts the target to FantacyScreen and
 * selects tab 2. Any other kind casts it to PredictionFragment and works its rewarded-ad dialog. A
 * target of the wrong type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdTimeoutTask;
import app.ads.RewardedAdManager;

import app.fantasy.ui2.PredictionFragment;

import com.dream.live.fanta.circle.app.FantacyScreen;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FantacyScreen screen = (FantacyScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.selectTab(true, 2);
                break;
            }
            default: {
                PredictionFragment fragment = (PredictionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RewardedAdManager unlockDialog = fragment.unlockDialog;
                Intrinsics.checkNotNull(unlockDialog);
                // A ready ad is shown at once. Otherwise the loader starts, the counter resets to
                // 0, and a timer begins that first fires after one second and then every second.
                if (unlockDialog.isAdReady()) {
                    unlockDialog.showAd();
                }else{
                    unlockDialog.loader.start();
                    unlockDialog.elapsedSeconds = 0;
                    Timer timer = unlockDialog.timer2;
                    // Cancelling any earlier timer first means repeated clicks leave only one
                    // timer ticking on the dialog.
                    if (timer != null) {
                        timer.cancel();
                        unlockDialog.timer2 = null;
                    }
                    unlockDialog.timer2 = new Timer();
                    unlockDialog.timer2.scheduleAtFixedRate(new AdTimeoutTask(unlockDialog), 1000L, 1000L);
                }
                break;
            }
        }
    }
}
