/*
 * Hosts the fantasy list. It inflates its layout, shows an image banner and a progress bar, and
 * creates a FantasyFetchTask. The task's FantasyLoadCallback later fills the list, hides the
 * progress bar and stops the refresh spinner, reading and writing this fragment's binding, adapter
 * and appState directly.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.FantasyAdapter
import app.ads.BannerAdManager
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import app.fetch.FantasyFetchTask
import com.dream.live.fanta.circle.app.R

class FantasyFragment : Fragment() {
    lateinit var binding: ListScreenBaseBinding
    /**
     * Stays null until the first non-empty load; after that FantasyLoadCallback swaps in each new
     * list.
     */
    var adapter: FantasyAdapter? = null
    var appState: AdManager = AdManager.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fantacy_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        BannerAdManager.getInstance()
            .showImageBanner(requireActivity(), binding.frameLayout)
        binding.progressBar.visibility = View.VISIBLE

        // Nothing else is done with the task object. Results arrive only through the callback.
        FantasyFetchTask(FantasyLoadCallback(this))

        binding.swipeRefresh.setOnRefreshListener(FantasyRefreshListener(this))
    }
}
