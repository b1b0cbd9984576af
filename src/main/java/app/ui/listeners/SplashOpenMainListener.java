/*
 * Opens MainScreen from the splash screen on click and puts 0 in the "ID" extra;
 * SplashOpenMainTabListener does the same with 1. The splash activity is not finished here, so it
 * stays in the back stack.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.live.fanta.circle.app.MainScreen;
import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashOpenMainListener implements View.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(View view) {
        Activity screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intent intent = new Intent(screen, MainScreen.class);
        intent.putExtra("ID", 0);
        screen.startActivity(intent);
    }

    public SplashOpenMainListener(SplashScreen screen) {
        this.screen = screen;
    }
}
