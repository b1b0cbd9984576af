/*
 * On a click, switches the held MatchScreen to tab 0, with true as selectTab's first argument.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.MatchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MatchFilterClickListener implements View.OnClickListener {
    public final MatchScreen screen;

    @Override
    public final void onClick(View view) {
        MatchScreen matchScreen = this.screen;
        // A null screen is caught only here, when a click arrives, not at construction.
        Intrinsics.checkNotNullParameter(matchScreen, "this$0");
        matchScreen.selectTab(true, 0);
    }

    public MatchFilterClickListener(MatchScreen matchScreen) {
        this.screen = matchScreen;
    }
}
