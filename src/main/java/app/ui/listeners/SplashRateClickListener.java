/*
 * On a click, hands the SplashScreen and its package name to the screen's AppHelper.rateApp.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.SplashScreen;

import apphelper.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRateClickListener implements View.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(View view) {
        SplashScreen splashScreen = this.screen;
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        AppHelper helper = splashScreen.appHelper;
        String packageName = splashScreen.getPackageName();
        // The package name is checked for null before it reaches rateApp, so a null value fails
        // here rather than inside the helper.
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        helper.rateApp(splashScreen, packageName);
    }

    public SplashRateClickListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
