/*
 * Closes the AdsScreen on click by going through the activity's back-press dispatcher, so
 * registered back callbacks run just as they would for the system back button.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dream.live.fanta.circle.app.AdsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class AdsCloseListener implements View.OnClickListener {
    public final AdsScreen screen;

    @Override
    public final void onClick(View view) {
        ComponentActivity screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.getOnBackPressedDispatcher().onBackPressed();
    }

    public AdsCloseListener(AdsScreen screen) {
        this.screen = screen;
    }
}
