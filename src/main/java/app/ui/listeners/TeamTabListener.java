/*
 * On click, selects the tab fixed at construction on the held TeamScreen. It calls the static
 * selectTab of TeamScreen with the screen first and true second, and a null screen fails the
 * parameter check before that call.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.TeamScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TeamTabListener implements View.OnClickListener {
    public final TeamScreen screen;
    public final int tab;

    @Override
    public final void onClick(View view) {
        TeamScreen screen = this.screen;
        int tab = this.tab;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        TeamScreen.selectTab(screen, true, tab);
    }

    public TeamTabListener(TeamScreen screen, int tab) {
        this.screen = screen;
        this.tab = tab;
    }
}
