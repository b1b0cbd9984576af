/*
 * A click on the view calls the fragment's selectTab with true and the fixed index 2.
 */
package app.fantasy.ui

import android.view.View

/**
 * COMPLETED tab of ScoreFragment; LIVE and UPCOMING use TeamClickListener and TeamRefreshListener
 * with kind 1.
 */
class ScoreClickListener(val fragment: ScoreFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectTab(true, 2)
    }
}
