package start

import android.app.Activity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run by build/start.sh (not by `mvn test`: the name matches none of surefire's
 * test patterns). Launches the app as Android does, goes through the splash to its menu, taps
 * FANTASY as a user would (unless the app opens the next screen by itself), then the SCORE tab,
 * printing the texts each screen shows and drawing it to target/start/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val host = Host()
    private var shown = 0

    private fun show(screen: Activity) {
        host.settle(3000)
        println("== " + screen.javaClass.simpleName)
        host.texts().forEach { println("   $it") }
        val file = File("target/start/${++shown}-${screen.javaClass.simpleName}.png")
        try {
            host.picture(file)
            println("   (picture: $file)")
        } catch (e: Throwable) {
            println("   (no picture: $e)")
        }
    }

    @Test
    fun start() {
        show(host.launch())
        val next = host.follow() ?: host.tap("FANTASY").let { host.follow() } ?: return
        show(next)
        host.tap("SCORE")
        show(next)
    }
}
