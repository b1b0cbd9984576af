/*
 * Dialog button handler that opens the url given at construction through the AdManager of the
 * splash screen, and then finishes the splash screen. Rate buttons pass the package name to the
 * same method instead.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.ads2.AdManager;

import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashOpenUrlListener implements DialogInterface.OnClickListener {
    public final String url;
    public final SplashScreen screen;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen screen = this.screen;
        String url = this.url;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        AdManager config = screen.config;
        // A null url throws here, before anything is opened and before the screen finishes.
        Intrinsics.checkNotNull(url);
        config.openStoreOrLink(screen, url);
        screen.finish();
    }

    public SplashOpenUrlListener(SplashScreen screen, String url) {
        this.screen = screen;
        this.url = url;
    }
}
