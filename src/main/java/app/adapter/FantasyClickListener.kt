/*
 * Runs on a tap: stores fantasies[position] from the adapter's current list as the shared
 * AdManager fantasy, then starts FantacyScreen with the adapter's context.
 */
package app.adapter

import android.content.Intent
import android.view.View
import app.ads2.AdManager
import com.dream.live.fanta.circle.app.FantacyScreen

/**
 * A tap on a fantasy card: makes that match the current fantasy and opens FantacyScreen, as
 * FantasyLoadCallback does for a deep link.
 */
class FantasyClickListener(val adapter: FantasyAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        AdManager.getInstance().fantasy = adapter.fantasies[position]
        adapter.context.startActivity(Intent(adapter.context, FantacyScreen::class.java))
    }
}
