/*
 * On click, copies the players of the first team on the TeamScreen into the screen's AdManager,
 * then starts MapScreen. Because the copy comes first, the players are set before the new activity
 * is started.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ads2.AdManager;

import com.dream.live.fanta.circle.app.MapScreen;
import com.dream.live.fanta.circle.app.TeamScreen;

import java.util.ArrayList;
import java.util.Objects;

import model.Team;

import kotlin.jvm.internal.Intrinsics;

public final class TeamOpenMapListener implements View.OnClickListener {
    public final TeamScreen screen;

    @Override
    public final void onClick(View view) {
        TeamScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        AdManager config = screen.config;
        // Only the first team is read, so teams must hold at least one entry; null players then
        // fail the check below.
        ArrayList<Team.Players> players = screen.teams.get(0).getPlayers();
        Intrinsics.checkNotNull(players);
        // A null config throws NullPointerException here, before setPlayers is called and before
        // MapScreen opens.
        Objects.requireNonNull(config);
        config.setPlayers(players);
        screen.startActivity(new Intent(screen, MapScreen.class));
    }

    public TeamOpenMapListener(TeamScreen screen) {
        this.screen = screen;
    }
}
