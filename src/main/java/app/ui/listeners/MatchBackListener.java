/*
 * Click handler that calls onBackPressed on the MatchScreen it holds, through its BaseClass type;
 * a null screen fails the Kotlin check before the call.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.MatchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MatchBackListener implements View.OnClickListener {
    public final MatchScreen screen;

    @Override
    public final void onClick(View view) {
        BaseClass screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.onBackPressed();
    }

    public MatchBackListener(MatchScreen screen) {
        this.screen = screen;
    }
}
