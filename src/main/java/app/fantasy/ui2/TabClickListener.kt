package app.fantasy.ui2

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A tab of a fragment's own tab strip: selects page index, maybe after a fallback ad.
 */
class TabClickListener(val fragment: Fragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (fragment) {
            is PredictionFragment -> fragment.selectTab(true, index)
        }
    }
}
