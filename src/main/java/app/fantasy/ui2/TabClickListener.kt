/*
 * Dispatches on the fragment's runtime type: SquadFragment goes through its static selectTab and
 * PredictionFragment through its member selectTab. For any other fragment the click does nothing.
 */
package app.fantasy.ui2

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A tab of a fragment's own tab row: selects page index, which may show an interstitial first.
 */
class TabClickListener(val fragment: Fragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (fragment) {
            is SquadFragment -> SquadFragment.selectTab(fragment, true, index)
            is PredictionFragment -> fragment.selectTab(true, index)
        }
    }
}
