/*
 * Screen for one match's fantasy data, built on the shared list layout. Pull-to-refresh is off, so
 * each fragment makes exactly one request, and FantacyCallback fills or empties the list when the
 * request returns.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import app.cricket.scores.FantacyFetcher
import com.dream.live.fanta.circle.app.R

class FantacyFragment : Fragment() {
    var appState: AdManager? = AdManager.Companion.instance
    var binding: ListScreenBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fantacy_fragment, container,
                false)
        // The binding must exist before onActivityCreated, which uses it unchecked.
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.swipeRefresh.isEnabled = false
        // appState and its selectedMatch must already be set when this screen opens, or the
        // non-null assertions throw.
        FantacyFetcher(appState!!.selectedMatch!!.matchId, FantacyCallback(this))
    }
}
