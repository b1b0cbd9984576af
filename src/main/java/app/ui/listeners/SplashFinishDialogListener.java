/*
 * Finishes the SplashScreen when the dialog reports a button click; the dialog and the button
 * index i play no part.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFinishDialogListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.screen;
        // Guards the finish call: a null screen fails here, reported under the name this$0, at
        // click time.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public SplashFinishDialogListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
