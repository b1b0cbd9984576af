/*
 * Runs the app as the platform would inside one test: it opens activities from their intents and
 * keeps them on a stack whose last entry is the current screen. It turns the main looper in step
 * with real time and reads or taps the views on screen. Every loop waits through runUntil, which
 * advances the looper and draws a frame each step; settle stops once the visible texts stop
 * changing. texts, find and draw look at the current screen and every dialog still showing over
 * it.
 */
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
    /**
     * open pushes onto screens, and backTo and open(type, shown) pop from it.
     */
    val screen get() = screens.last()

    fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(type, intent).setup().get().also { screens.add(it) }
    }

    /** Opens the activity of this app that the current screen started last, if it started one. */
    fun follow(): Activity? {
        val intent = shadowOf(screen).nextStartedActivity ?: return null
        // Intents aimed at other packages are not opened, and follow gives null for them.
        return if (intent.component?.packageName == app.packageName) open(intent) else null
    }

    /** Runs the main looper until [done] holds or [seconds] pass; tells whether it held. */
    fun runUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // The app's clock goes on with real time, so its animations and delayed work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A frame is drawn at every step, so views that scroll or lay out while drawing reach
            // their state.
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
            // With quiet at 1000, texts that change at 0.5 s and then stay put end the wait at
            // about 1.5 s.
            System.currentTimeMillis() - since > quiet
        }
    }

    /**
     * getShownDialogs also returns dialogs that have since been dismissed, so only those still
     * showing are kept.
     */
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
        // A view that is hidden or clipped fully out of view is skipped along with all of its
        // children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** A shown view of the current screen or its dialogs with this text, as a user finds it to tap. */
    fun find(text: String): View {
        val found = ArrayList<View>()
        fun search(view: View) {
            // Unlike collect, this does not require an on-screen rectangle, so a view scrolled out
            // of sight still counts.
            if (view is TextView && view.text.toString() == text && view.isShown) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))
        }
        (listOf(screen.window.decorView) + dialogs().map { it.window!!.decorView }).forEach { search(it) }
        // Takes the last match in drawing order, which is the topmost one, and throws
        // NoSuchElementException when there is none.
        return found.last()
    }

    /** Taps the view that takes a tap on this text (the text itself or the first clickable parent). */
    fun tap(text: String) {
        var view: View = find(text)
        // Climbs to the first clickable ancestor, for example a tab whose label is a plain
        // TextView.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the first row of a list on the screen that has this id and takes a tap. */
    fun tapRow(id: Int) {
        fun search(view: View): View? {
            if (view.id == id && view.isShown && view.hasOnClickListeners() && view.getGlobalVisibleRect(Rect()) &&
                generateSequence(view.parent) { it.parent }.any { it is androidx.recyclerview.widget.RecyclerView }) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return null
        }
        search(screen.window.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen of this class that the current screen started, after the other screens it started on the way (image ads), which [shown] gets first. */
    fun open(type: String, shown: (Activity) -> Unit): Activity {
        // Drains every activity the screen has started, in the order it started them.
        val intents = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        val target = intents.last { it.component?.className?.endsWith(".$type") == true }
        // Each other screen of this app is opened, passed to shown, and then taken off the stack,
        // so the target opens over the current screen.
        for (intent in intents) if (intent !== target && intent.component?.packageName == app.packageName) {
            shown(open(intent))
            screens.removeAt(screens.size - 1)
        }
        return open(target)
    }

    /** Goes back to the screen of this class, as the user does by leaving the screens above it. */
    fun backTo(type: String) {
        // Finishes each screen above the one wanted; if no screen of that class is open, removeAt
        // throws once the stack is empty.
        while (screen.javaClass.simpleName != type) screens.removeAt(screens.size - 1).finish()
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
        // Before layout the decor has no size and createBitmap cannot take zero, so null is
        // returned.
        if (decor.width == 0 || decor.height == 0) return null
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window!!.decorView
            canvas.save()
            // Dialogs are centred over the screen: a 900×600 dialog over a 1080×1920 screen is
            // drawn at (90, 660).
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Saves a frame of the screen as a PNG file. */
    fun picture(file: File) {
        file.parentFile.mkdirs()
        // If draw returns null this throws, and show reports the error as "no picture".
        file.outputStream().use { draw()!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * What under [root] has no room to show: a text that is set but gets a box of no width or height
 * (or sits in one), or whose lines overflow its box, and a view pushed past the end of its row or
 * column.
 */
fun squeezed(root: View): List<String> {
    val found = ArrayList<String>()
    // shut passes down that some ancestor has no size, so texts inside it count as getting no
    // room.
    fun walk(view: View, shut: Boolean) {
        if (view.visibility != View.VISIBLE) return
        val none = shut || view.width == 0 || view.height == 0
        val parent = view.parent as? android.widget.LinearLayout
        // The +1 allows a pixel of rounding: with parent width 300 and paddingRight 10, a right
        // edge at 291 passes and one at 292 is out.
        val out = parent != null && (view.right > parent.width - parent.paddingRight + 1 || view.bottom > parent.height - parent.paddingBottom + 1)
        // A view without an id is named by its class.
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        if (view is TextView && view.text.isNotBlank()) {
            val lines = view.layout
            // Compares the text's laid-out height with the box's inner height, and each line's
            // width with the box's inner width.
            val over = lines != null && (lines.height > view.height - view.totalPaddingTop - view.totalPaddingBottom + 1 ||
                (0 until lines.lineCount).any { lines.getLineWidth(it) > view.width - view.totalPaddingLeft - view.totalPaddingRight + 1 })
            if (none || over || out) found.add("$name '${view.text}' ${view.width}x${view.height}")
        } else if (out && !none) found.add("$name ${view.width}x${view.height} past its parent")
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), none)
    }
    walk(root, false)
    return found
}
