/*
 * Robolectric tests of the generated data binding classes. Each of the app's 28 layouts must
 * inflate, through DataBindingUtil and the app's DataBinderMapperImpl, into the binding class
 * mapped to it, and every bound view must be found. The context wraps the application in AppTheme
 * so that theme attributes in the layouts resolve. A second test checks how the mapper handles a
 * root without the right layout tag and an id that is not a layout.
 */
package app.binding

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dream.live.fanta.circle.app.DataBinderMapperImpl
import com.dream.live.fanta.circle.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Maps each layout to its expected binding class. The class names need not resemble the layout
     * names.
     */
    private val bindings = mapOf(
        R.layout.ads_native to NativeAdBindingImpl::class.java, R.layout.ads_screen to CloseDialogBindingImpl::class.java,
        R.layout.analysis_fragment to MatchStatsBinding::class.java, R.layout.ball_list to OverlayBinding::class.java,
        R.layout.fantacy_fragment to ListScreenBinding::class.java, R.layout.fantacy_screen to TabbedAnalysisBinding::class.java,
        R.layout.fantasy_list to MatchScoreBinding::class.java, R.layout.live_fragment to RefreshListBinding::class.java,
        R.layout.live_list to BatsmenBinding::class.java, R.layout.live_view to InningsBinding::class.java,
        R.layout.loader_dialog to ProgressFrameBinding::class.java, R.layout.main_screen to ScoreBinding::class.java,
        R.layout.map_item to MapItemBinding::class.java, R.layout.map_screen to StatsPanelBindingImpl::class.java,
        R.layout.match_screen to SquadTabsBindingImpl::class.java, R.layout.no_data to EmptyFrameBindingImpl::class.java,
        R.layout.overview_list to AdInfoBinding::class.java, R.layout.player_screen to ProfileBinding::class.java,
        R.layout.prediction_fragment to LockedPagerBinding::class.java, R.layout.prediction_list to CircleStatsBinding::class.java,
        R.layout.score_fragment to MatchTabsBinding::class.java, R.layout.score_list to RecyclerBinding::class.java,
        R.layout.series_list to MatchBinding::class.java, R.layout.splash_screen to FantasyBinding::class.java,
        R.layout.squad_fragment to PagerBinding::class.java, R.layout.tab_list to IconTextBinding::class.java,
        R.layout.team_screen to PagerLayoutBindingImpl::class.java, R.layout.top_list to CircleItemBindingImpl::class.java,
    )

    @Test
    fun everyLayoutInflatesIntoItsBindingWithEveryBoundView() {
        // mapOf keeps only the last value of a repeated key, so this count catches a layout that
        // is listed twice.
        assertEquals(28, bindings.size)
        for ((layout, type) in bindings) {
            // The entry name labels each assertion so that a failure names its layout.
            val name = context.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
            assertSame(name, type, binding.javaClass)
            // The binding stores itself on its root under R.id.dataBinding, while the plain tag
            // that carries the layout name is cleared.
            assertSame(name, binding, binding.root.getTag(R.id.dataBinding))
            assertNull(name, binding.root.tag)
            // A fresh binding has pending bindings. Executing them must not throw and must leave
            // none pending.
            assertEquals(name, true, binding.hasPendingBindings())
            binding.executePendingBindings()
            assertEquals(name, false, binding.hasPendingBindings())
            // The class's one public static SparseIntArray lists view ids, and each of those ids
            // must exist under the root. single fails if the class has no such field or more than
            // one.
            val ids = type.fields.single { it.type == SparseIntArray::class.java }.get(null) as SparseIntArray
            for (i in 0 until ids.size()) {
                assertNotNull("$name: ${context.resources.getResourceEntryName(ids.keyAt(i))}", binding.root.findViewById(ids.keyAt(i)))
            }
            // getFields returns public fields only, inherited ones included. Every View-typed
            // field must have been filled by the inflate.
            for (field in type.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$name: ${field.name}", field.get(binding))
            }
        }
    }

    @Test
    fun mapperRejectsAViewWithoutItsLayoutTagAndSkipsUnknownLayouts() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(context)
        assertEquals("view must have a tag",
            runCatching { mapper.getDataBinder(null, view, R.layout.ads_screen) }.exceptionOrNull()!!.message)
        view.tag = "layout/ball_list_0"
        // A tag naming ball_list while ads_screen is requested is refused with
        // IllegalArgumentException.
        assertTrue(runCatching { mapper.getDataBinder(null, view, R.layout.ads_screen) }.exceptionOrNull() is IllegalArgumentException)
        // An id the mapper does not know as a layout yields null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.style.AppTheme))
    }
}
