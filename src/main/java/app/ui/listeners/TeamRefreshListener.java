/*
 * Click handler whose kind selects the target type. Kind 0 passes a TeamScreen to trackAndOpen on
 * its own config. Any other kind treats the target as a ScoreFragment and selects tab 1, passing
 * true. A target of the other type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.TeamScreen;

import app.fantasy.ui.ScoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TeamRefreshListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TeamRefreshListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The cast checks for the TeamScreen type, but config and trackAndOpen are then
                // reached through BaseClass.
                BaseClass screen = (TeamScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.config.trackAndOpen(screen);
                break;
            default:
                ScoreFragment fragment = (ScoreFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectTab(true, 1);
                break;
        }
    }
}
