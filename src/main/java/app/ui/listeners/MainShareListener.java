/*
 * Shares a promotional text through the system chooser on click. The message embeds a store link
 * built from this app's package name and goes out as a plain-text SEND intent. If no activity can
 * handle it, a short toast is shown in place of the share sheet.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.text.TextIndent;

import com.dream.live.fanta.circle.app.MainScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MainShareListener implements View.OnClickListener {
    public final MainScreen screen;

    @Override
    public final void onClick(View view) {
        Activity screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // The package name is appended to the store link, so the shared link always points at the
        // package that is running.
        String text = TextIndent.trimIndent("\n            Hello Friends, Get your fantasy team 11 ready from here.. You will get best ready team to play and instant live score from this app. Download this app from here:\n            http://play.google.com/store/apps/details?id=" + screen.getPackageName() + "\n            ");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            screen.startActivity(Intent.createChooser(intent, "Share App by..."));
        }catch(ActivityNotFoundException e) {
            Toast.makeText(screen.getApplicationContext(), "No Application can found", 0).show();
        }
    }

    public MainShareListener(MainScreen screen) { this.screen = screen; }
}
