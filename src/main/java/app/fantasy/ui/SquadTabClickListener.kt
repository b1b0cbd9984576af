/*
 * Each tab keeps its own position and passes it, with true, to selectTab.
 */
package app.fantasy.ui

import android.view.View

/**
 * One team tab of SquadFragment: shows that team's page.
 */
class SquadTabClickListener(val owner: SquadFragment, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.selectTab(true, position)
    }
}
