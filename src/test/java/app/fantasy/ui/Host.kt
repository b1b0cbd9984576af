/*
 * Helpers shared by the UI tests. They put the app in the state its splash and remote config
 * leave, open screens and pages, and wait for loads. They write the AdManager singleton fields
 * that the screens read, host a fragment in a themed activity, and round-trip a bundle through a
 * parcel. They also poll the main looper with until and collect the visible texts of a view tree.
 */
package app.fantasy.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.cricket.scores.MatchListFetcher
import app.match.MatchList
import banner.BannerSize
import com.dream.live.fanta.circle.app.MainScreen
import com.dream.live.fanta.circle.app.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The design size and typeface that the splash takes from the display and the app's font, which the screens draw their views with. */
fun splashLook() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    AdManager.getInstance().designWidth = app.resources.displayMetrics.widthPixels
    AdManager.getInstance().designHeight = app.resources.displayMetrics.heightPixels
    // createFromAsset fails if the font file is missing from the app's assets.
    AdManager.getInstance().typeface = Typeface.createFromAsset(app.assets, "Muli-Bold.ttf")
}

/** What the splash and remote config set before a score page shows. */
fun setUpConfig() {
    splashLook()
    AdManager.getInstance().imageNames = arrayListOf("quiz.png")
    AdManager.getInstance().adSize = BannerSize(320, 50)
    AdManager.getInstance().showBanner = true
    // No image ads, so MainScreen's opening interstitial starts no ad screen before the test's own taps.
    AdManager.getInstance().imageAds = arrayListOf()
}

/** Opens MainScreen on a tab, as the splash's buttons do, and returns the fragment its pager made there. */
fun <T : Fragment> mainTab(page: Int, type: Class<T>): Pair<MainScreen, T> {
    // The ID extra picks the tab, and setup runs create, start and resume.
    val main = Robolectric.buildActivity(MainScreen::class.java, Intent().putExtra("ID", page)).setup().get()
    var tab: T? = null
    // The pager creates its page fragments after setup, so this waits until one of the requested
    // type exists.
    until { tab = main.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull(); tab != null }
    return Pair(main, tab!!)
}

/** Selects a match of the list of that status, as a tap on its card does. */
fun selectMatch(status: String, id: Int) {
    var lists: ArrayList<MatchList?>? = null
    MatchListFetcher(status, object : MatchListFetcher.MatchListListener {
        // The callback is delivered on the main looper, so until has to drain it before lists is
        // set.
        override fun onMatchesLoaded(list: ArrayList<MatchList?>?) { lists = list }
    })
    until { lists != null }
    // Searches every series group for the match. single throws if the id is missing or appears
    // more than once.
    AdManager.getInstance().selectedMatch = lists!!.flatMap { it!!.getMatches() }.single { it.matchId == id }
}

/** Hosts a page in an activity with the app's theme, as MatchScreen and MainScreen do. */
fun host(fragment: Fragment): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme is set before setup so that onCreate inflates with the attributes of AppTheme.
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    // commitNow adds the page synchronously, so its view exists by the time host returns.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

/** The bundle as the system hands it back once the process is gone: written to a parcel and read again. */
fun parcelled(bundle: android.os.Bundle): android.os.Bundle {
    val parcel = android.os.Parcel.obtain()
    parcel.writeBundle(bundle)
    parcel.setDataPosition(0)
    // The app's class loader lets the bundle recreate the app's own Parcelable types.
    return parcel.readBundle(AdManager::class.java.classLoader)!!
}

/** Runs the main looper until the condition holds (loads answer on a worker thread). */
fun until(condition: () -> Boolean) {
    // There is a twenty-second cap. On timeout the loop simply returns, and the caller's next
    // assertion fails instead.
    val end = System.currentTimeMillis() + 20000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // One more drain after the condition holds delivers anything that was queued last.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Every visible text under the view, in layout order. */
fun texts(view: View): List<String> = when {
    // INVISIBLE and GONE both hide the whole subtree.
    view.visibility != View.VISIBLE -> emptyList()
    // Buttons and other TextView subclasses are collected as text too.
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
