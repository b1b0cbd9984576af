/*
 * On click, passes the held MapScreen to trackAndOpen on that screen's own config field, which
 * BaseClass exposes; a null screen fails the Kotlin check before the call.
 */
package app.ui.listeners;

import android.view.View;

import base.BaseClass;

import com.dream.live.fanta.circle.app.MapScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MapRefreshListener implements View.OnClickListener {
    public final MapScreen screen;

    @Override
    public final void onClick(View view) {
        BaseClass screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.config.trackAndOpen(screen);
    }

    public MapRefreshListener(MapScreen screen) {
        this.screen = screen;
    }
}
