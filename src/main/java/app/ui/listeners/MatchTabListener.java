/*
 * On click, asks the held MatchScreen to select tab 1, passing true as the first argument of
 * selectTab; a null screen fails the parameter check first.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.MatchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MatchTabListener implements View.OnClickListener {
    public final MatchScreen screen;

    @Override
    public final void onClick(View view) {
        MatchScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.selectTab(true, 1);
    }

    public MatchTabListener(MatchScreen screen) {
        this.screen = screen;
    }
}
