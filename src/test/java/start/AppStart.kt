/*
 * Walks the whole app as a user would, using Host under Robolectric with native graphics. Every
 * step goes through show, which waits for the screen's texts to settle, prints them and any text
 * that gets no room as found by squeezed, and saves a numbered PNG. The walk goes from the
 * launcher through FANTASY and its team pages, then through the Score tab twice. The second pass
 * has showBanner off, so it takes the other side of that tab.
 */
package start

import android.app.Activity
import android.view.View
import app.ads2.AdManager
import com.dream.live.fanta.circle.app.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run by build/start.sh (not by `mvn test`: the name matches none of surefire's
 * test patterns). Launches the app as Android does, goes through the splash to its menu, taps
 * FANTASY as a user would (unless the app opens the next screen by itself), then goes on to every
 * screen by tapping, printing the texts each screen shows (and any that gets no room) and drawing
 * it to target/start/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val host = Host()
    /**
     * Counts the pictures taken, so the file names keep the order of the walk.
     */
    private var shown = 0

    private fun show(screen: Activity = host.screen) {
        host.settle(1500)
        println("== " + screen.javaClass.simpleName)
        host.texts().forEach { println("   $it") }
        (listOf(screen.window.decorView) + host.dialogs().map { it.window!!.decorView }).flatMap { squeezed(it) }
            .forEach { println("   (no room: $it)") }
        val file = File("target/start/${++shown}-${screen.javaClass.simpleName}.png")
        // A failed picture is reported and the walk goes on.
        try {
            host.picture(file)
            println("   (picture: $file)")
        } catch (e: Throwable) {
            println("   (no picture: $e)")
        }
    }

    /** Taps a row of the list shown and shows the screen of this class that the tap opens. */
    private fun row(type: String) {
        host.tapRow(R.id.main_linear)
        host.open(type) { show(it) }
        show()
    }

    private fun tabs(vararg names: String) = names.forEach { host.tap(it); show() }

    /** A live match and a finished one from the Score tab shown, with their pages, and a player. */
    private fun scoreTab(past: String) {
        show()
        row("MatchScreen")
        tabs("OVERVIEW", "SQUAD")
        // A player page is opened only on the pass whose tab is labelled COMPLETED.
        if (past == "COMPLETED") row("PlayerScreen")
        host.backTo("MainScreen")
        tabs(past)
        row("MatchScreen")
        host.backTo("MainScreen")
    }

    @Test
    fun start() {
        show(host.launch())
        // If the launcher opens the next screen by itself, follow returns it; otherwise FANTASY is
        // tapped first, and if nothing opens even then, the run ends here.
        val next = host.follow() ?: host.tap("FANTASY").let { host.follow() } ?: return
        show(next)
        row("FantacyScreen")
        tabs("TOP", "TEAM")
        row("TeamScreen")
        // The pitch image has no text to tap by, so it is clicked through its id.
        host.screen.findViewById<View>(R.id.pitch_image)!!.performClick()
        host.open("MapScreen") { show(it) }
        show()
        host.backTo("MainScreen")
        host.tap("SCORE")
        scoreTab("COMPLETED")
        // The Score tab's other side, as a remote config with showBanner false gives it.
        host.backTo("SplashScreen")
        AdManager.getInstance().showBanner = false
        host.tap("SCORE")
        host.follow()
        scoreTab("PAST")
    }
}
