/*
 * Opens MainScreen from the splash screen on click and puts 1 in the "ID" extra;
 * SplashOpenMainListener does the same with 0. The splash activity is not finished here, so it
 * stays in the back stack.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.live.fanta.circle.app.MainScreen;
import com.dream.live.fanta.circle.app.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashOpenMainTabListener implements View.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(View view) {
        Activity screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intent intent = new Intent(screen, MainScreen.class);
        intent.putExtra("ID", 1);
        screen.startActivity(intent);
    }

    public SplashOpenMainTabListener(SplashScreen screen) {
        this.screen = screen;
    }
}
