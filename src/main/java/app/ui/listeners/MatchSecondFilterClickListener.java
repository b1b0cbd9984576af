/*
 * On a click, switches the held MatchScreen to tab 2, with true as selectTab's first argument; the
 * clicked view is not read.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.MatchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MatchSecondFilterClickListener implements View.OnClickListener {
    public final MatchScreen screen;

    @Override
    public final void onClick(View view) {
        MatchScreen matchScreen = this.screen;
        // A screen passed in as null fails this check on the first click.
        Intrinsics.checkNotNullParameter(matchScreen, "this$0");
        matchScreen.selectTab(true, 2);
    }

    public MatchSecondFilterClickListener(MatchScreen matchScreen) {
        this.screen = matchScreen;
    }
}
