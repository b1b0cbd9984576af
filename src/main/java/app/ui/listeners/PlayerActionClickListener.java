/*
 * On a click, has the held PlayerScreen's appHelper run performAction, passing that same screen as
 * its argument.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.PlayerScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final PlayerScreen screen;

    @Override
    public final void onClick(View view) {
        // appHelper is reached through the BaseClass type of the screen.
        BaseClass baseClass = this.screen;
        // A null screen fails here, on the click, before appHelper is read.
        Intrinsics.checkNotNullParameter(baseClass, "this$0");
        baseClass.appHelper.performAction(baseClass);
    }

    public PlayerActionClickListener(PlayerScreen playerScreen) {
        this.screen = playerScreen;
    }
}
