/*
 * Dialog button handler that passes this app's package name to openStoreOrLink on the AdManager of
 * the splash screen, and then closes that screen. SplashRateDialogListener makes the same call but
 * leaves the screen open.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.ads2.AdManager;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRateFinishListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        AdManager config = screen.config;
        String packageName = screen.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        config.openStoreOrLink(screen, packageName);
        // finish runs only after openStoreOrLink returns, so the store request is issued before
        // the splash screen goes away.
        screen.finish();
    }

    public SplashRateFinishListener(SplashScreen screen) {
        this.screen = screen;
    }
}
