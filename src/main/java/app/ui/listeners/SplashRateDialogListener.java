/*
 * Dialog button handler that passes this app's package name to openStoreOrLink on the AdManager of
 * the splash screen. The splash screen stays open; SplashRateFinishListener makes the same call
 * and then finishes it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.ads2.AdManager;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRateDialogListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        AdManager config = screen.config;
        String packageName = screen.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        config.openStoreOrLink(screen, packageName);
    }

    public SplashRateDialogListener(SplashScreen screen) {
        this.screen = screen;
    }
}
