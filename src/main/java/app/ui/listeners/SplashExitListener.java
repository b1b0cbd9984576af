/*
 * Any button press on the dialog ends the SplashScreen by calling finish; which button was pressed
 * is not checked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.screen;
        // A screen passed in as null makes this check fail on the click, so finish is never
        // reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public SplashExitListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
