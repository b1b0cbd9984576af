/*
 * Starts the SplashScreen's countdown when any dialog button is pressed; neither the dialog nor
 * the button index is read.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashScreen splashScreen = this.screen;
        // Throws on the click if the listener was built with a null screen, before the countdown
        // is touched.
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        splashScreen.startCountdown();
    }

    public SplashDialogListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
