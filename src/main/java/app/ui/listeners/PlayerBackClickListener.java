/*
 * Sends every click to the held PlayerScreen's onBackPressed; the view that was clicked is not
 * read.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.PlayerScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBackClickListener implements View.OnClickListener {
    public final PlayerScreen screen;

    @Override
    public final void onClick(View view) {
        BaseClass baseClass = this.screen;
        // A null screen surfaces here, on the first click, not when the listener is built.
        Intrinsics.checkNotNullParameter(baseClass, "this$0");
        baseClass.onBackPressed();
    }

    public PlayerBackClickListener(PlayerScreen playerScreen) {
        this.screen = playerScreen;
    }
}
