package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run, as Android does it: starts the manifest's launcher activity, runs the
 * main looper while real time passes (for the app's timers and network threads), opens each
 * activity the app starts, and reads what the screens show. Every screen, fragment and listener is
 * made by the app's own code.
 */
class Host {
    val app = RuntimeEnvironment.getApplication()
    val screens = ArrayList<Activity>()
    val screen get() = screens.last()

    fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { screens.add(it) }
    }

    /** Opens the activity of this app that the current screen started last, if it started one. */
    fun follow(): Activity? {
        val intent = shadowOf(screen).nextStartedActivity ?: return null
        return if (intent.component?.packageName == app.packageName) open(intent) else null
    }

    /** Runs the main looper until [done] holds or [seconds] pass; tells whether it held. */
    fun runUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // The app's clock goes on with real time, so its animations and delayed work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            draw()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the screen's texts have stayed the same for [quiet] ms. */
    fun settle(quiet: Int = 1000, seconds: Int = 30) {
        var last = texts()
        var since = System.currentTimeMillis()
        runUntil(seconds) {
            val now = texts()
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > quiet
        }
    }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts shown on the current screen and on the dialogs over it, in drawing order. */
    fun texts(): List<String> {
        val texts = ArrayList<String>()
        for (root in listOf(screen.window.decorView) + dialogs().map { it.window!!.decorView }) {
            collect(root, texts)
        }
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** A shown view of the current screen or its dialogs with this text, as a user finds it to tap. */
    fun find(text: String): View {
        val found = ArrayList<View>()
        fun search(view: View) {
            if (view is TextView && view.text.toString() == text && view.isShown) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))
        }
        (listOf(screen.window.decorView) + dialogs().map { it.window!!.decorView }).forEach { search(it) }
        return found.last()
    }

    /** Taps the view that takes a tap on this text (the text itself or the first clickable parent). */
    fun tap(text: String) {
        var view: View = find(text)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses back on the current screen. */
    fun back() {
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws a frame of the screen and the dialogs over it, as the display does (views scroll as they draw). */
    fun draw(): Bitmap? {
        val decor = screen.window.decorView
        if (decor.width == 0 || decor.height == 0) return null
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window!!.decorView
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Saves a frame of the screen as a PNG file. */
    fun picture(file: File) {
        file.parentFile.mkdirs()
        file.outputStream().use { draw()!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
