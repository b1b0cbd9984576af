/*
 * Shows the overview rows of the match held in appState.match. onActivityCreated builds a
 * MatchDataLoader for its id, and the listener fills the list with an OverviewAdapter, or shows
 * the no-data view when the list comes back empty.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.OverviewAdapter
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import app.fetch.MatchDataLoader
import com.dream.live.fanta.circle.app.R
import live.model.InfoRow

class FantacyListFragment : Fragment() {
    var binding: ListScreenBaseBinding? = null

    var appState = AdManager.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fantacy_fragment, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.setVisibility(View.VISIBLE)
        // Pull-to-refresh is switched off because the rows are requested only once, here in
        // onActivityCreated.
        binding!!.swipeRefresh.setEnabled(false)

        // appState.match must already be set; its matchId is read when the loader is built.
        MatchDataLoader(appState.match.matchId, object : MatchDataLoader.DataListener {
            override fun onDataLoaded(dataList: ArrayList<InfoRow>) {
                try {
                    // activity!! throws once the fragment is detached, and the outer catch only
                    // logs that, leaving the views untouched. A finishing activity skips the
                    // update as well.
                    if (!activity!!.isFinishing) {
                        try {
                            binding!!.progressBar.setVisibility(View.GONE)
                            if (dataList.size > 0) {
                                val adapter = OverviewAdapter(activity!!, dataList)
                                binding!!.recyclerView.setAdapter(adapter)
                            } else {
                                binding!!.mainLinear.setVisibility(View.GONE)
                                binding!!.noDataView.setVisibility(View.VISIBLE)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            binding!!.mainLinear.setVisibility(View.GONE)
                            binding!!.noDataView.setVisibility(View.VISIBLE)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }
}
