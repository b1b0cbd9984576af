/*
 * On a click, offers the app for sharing: it builds a plain-text message ending in a store link
 * made from the package name, wraps an ACTION_SEND intent in a chooser and starts it from the
 * SplashScreen.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dream.live.fanta.circle.app.SplashScreen;

import app.text.TextIndent;

import kotlin.jvm.internal.Intrinsics;

public final class SplashShareClickListener implements View.OnClickListener {
    public final SplashScreen screen;

    @Override
    public final void onClick(View view) {
        Activity activity = this.screen;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The literal carries a leading newline and indentation, and the whole text goes through
        // TextIndent.trimIndent before it is put in the intent.
        String shareText = TextIndent.trimIndent("\n            Hello Friends, Get your fantasy team 11 ready from here.. You will get best ready team to play and instant live score from this app. Download this app from here:\n            http://play.google.com/store/apps/details?id="
                + activity.getPackageName() + "\n            ");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        try {
            // A chooser is started instead of the bare intent, so the user picks the target app on
            // each share.
            activity.startActivity(Intent.createChooser(intent, "Share App by..."));
        } catch (ActivityNotFoundException e) {
            // Reached when no activity can take the intent; a short toast replaces the failure,
            // since duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.getApplicationContext(), "No Application can found", 0).show();
        }
    }

    public SplashShareClickListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
