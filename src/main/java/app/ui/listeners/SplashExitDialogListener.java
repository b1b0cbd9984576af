/*
 * Closes the SplashScreen activity with finish when a dialog button is pressed, whichever button
 * it is.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only Activity's finish is called, so the screen is held here through that type.
        Activity activity = this.screen;
        // A null screen fails this check on the click, before finish runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public SplashExitDialogListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
