/*
 * Click handler that calls onBackPressed on the FantacyScreen it holds, through its BaseClass
 * type; the Kotlin null check throws before the call if the screen is null.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.FantacyScreen;

import kotlin.jvm.internal.Intrinsics;

public final class FantacyBackListener implements View.OnClickListener {
    public final FantacyScreen screen;

    @Override
    public final void onClick(View view) {
        BaseClass screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.onBackPressed();
    }

    public FantacyBackListener(FantacyScreen screen) {
        this.screen = screen;
    }
}
