/*
 * Robolectric test of FantacyFragment, the match overview page, hosted in a themed activity for
 * the Completed match 9002. The facts must be listed with the spinner hidden. After the backend
 * goes down, a new page must show its no-data view in place of the main layout. The 2000dp screen
 * height gives the list room to lay out every row so that texts can read them.
 */
package app.fantasy.ui

import android.view.View
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MatchScreen's overview page (config showBanner true), hosted as MatchScreen hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "h2000dp")
class MatchPagesTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() = setUpConfig()

    @Test
    fun overviewShowsTheMatchFactsAndNoDataWhenTheLoadFails() {
        // The page loads the match chosen here, so the selection has to come before hosting.
        selectMatch("Completed", 9002)
        val page = FantacyFragment()
        host(page)
        // Waiting for an adapter means waiting for the load to answer.
        until { page.binding!!.recyclerView.adapter != null }
        val shown = texts(page.binding!!.recyclerView)
        assertTrue(shown.containsAll(listOf("Series", "Tri Series", "Venue", "Lord's")))
        assertEquals(View.GONE, page.binding!!.progressBar.visibility)

        // From here on loads fail, so a fresh page takes the failure path.
        backend.after()
        val failed = FantacyFragment()
        host(failed)
        until { failed.binding!!.noDataView.visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.binding!!.mainLinear.visibility)
    }
}
