/*
 * On click, asks the held FantacyScreen to select tab 0, passing true as the first argument of
 * selectTab; a null screen fails the parameter check first.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.FantacyScreen;

import kotlin.jvm.internal.Intrinsics;

public final class FantacyTabZeroListener implements View.OnClickListener {
    public final FantacyScreen screen;

    @Override
    public final void onClick(View view) {
        FantacyScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.selectTab(true, 0);
    }

    public FantacyTabZeroListener(FantacyScreen screen) { this.screen = screen; }
}
