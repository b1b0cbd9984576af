/*
 * On click, passes this app's own package name to openStoreOrLink on the AdManager of the
 * MainScreen, the same call SplashRateDialogListener makes. The screen and the package name are
 * each null-checked before the call, so a missing value throws instead of reaching the AdManager.
 */
package app.ui.listeners;

import android.view.View;

import app.ads2.AdManager;

import com.dream.live.fanta.circle.app.MainScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MainRateListener implements View.OnClickListener {
    public final MainScreen screen;

    @Override
    public final void onClick(View view) {
        MainScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        AdManager config = screen.config;
        String packageName = screen.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        config.openStoreOrLink(screen, packageName);
    }

    public MainRateListener(MainScreen screen) {
        this.screen = screen;
    }
}
