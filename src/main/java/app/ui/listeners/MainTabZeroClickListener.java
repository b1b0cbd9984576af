/*
 * One listener class serves two unrelated owners, and each button passes its owner and a kind code
 * when it is built. Both fields are final, so a listener stays bound to that pair for its whole
 * life. Each click passes true as the first argument to the target's page or tab method.
 */
package app.ui.listeners;

import android.view.View;

import app.fantasy.ui2.OtherScoreFragment;

import com.dream.live.fanta.circle.app.MainScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects a MainScreen and shows page 0; anything else expects an OtherScoreFragment and
 * selects tab 0. A wrong target type throws ClassCastException.
 */
public final class MainTabZeroClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainTabZeroClickListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainScreen screen = (MainScreen) this.target;
                // A null target passes the cast above unchanged, so this check is the place where
                // a null target fails.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.showPage(true, 0);
                break;
            default:
                OtherScoreFragment fragment = (OtherScoreFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectTab(true, 0);
                break;
        }
    }
}
