/*
 * Lists top players taken from the analysis JSON held on the AdManager singleton, with no network
 * request of its own. onActivityCreated hides the progress bar and disables refresh. It then maps
 * each entry of data.top to a Notice and hands the list to SelectionAdapter. A missing, null or
 * empty top array shows the no-data view instead.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.SelectionAdapter
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import com.dream.live.fanta.circle.app.R
import live.model.Notice
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class TopPlayersFragment : Fragment() {

    private var binding: ListScreenBaseBinding? = null
    private var appState = AdManager.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fantacy_fragment, container, false)
        return binding!!.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.visibility = View.GONE
        binding!!.swipeRefresh.isEnabled = false
        try{
            // analysisJson is parsed as JSON shaped like {"data":{"top":[...]}}. If parsing fails, the
            // catch below shows the empty view.
            val baseJson = JSONObject(appState.analysisJson)
            val jsonData = baseJson.optJSONObject("data")
            // If "data" is absent, optJSONObject returns null and this call throws. Control then
            // lands in the catch, which shows the no-data view.
            if(jsonData.has("top") && !jsonData.isNull("top")) {
                // If "top" is present but is not an array, optJSONArray returns null. The non-null
                // declaration then throws, which also ends in the catch.
                var jsonArray : JSONArray = jsonData.optJSONArray("top")
                if(jsonArray.length() > 0) {
                    val list = ArrayList<Notice>()
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val model = Notice()
                            // An entry that is not an object makes optJSONObject(i) null, and the
                            // call throws. A missing shortName becomes "" through optString.
                            model.title = jsonArray.optJSONObject(i).optString("shortName")
                            // An entry without a profileImage object gets no image.
                            model.message = jsonArray.optJSONObject(i).optJSONObject("profileImage")?.optString("src") ?: ""
                            // "selected" is read as text whatever its JSON type, and becomes ""
                            // when absent.
                            model.actionLabel = jsonArray.optJSONObject(i).optString("selected")
                            // Only the last entry is flagged. With 3 entries, only index 2 gets
                            // visible set to true; the others keep Notice's default.
                            if(i == jsonArray.length()-1) {
                                model.visible = true
                            }
                            list.add(model)
                        }
                    }
                    val selectAdapter = SelectionAdapter(requireActivity(), list)
                    binding!!.recyclerView.adapter = selectAdapter
                    binding!!.mainLinear.visibility = View.VISIBLE
                    binding!!.noDataView.visibility = View.GONE
                } else {
                    binding!!.mainLinear.visibility = View.GONE
                    binding!!.noDataView.visibility = View.VISIBLE
                }
            } else {
                binding!!.mainLinear.visibility = View.GONE
                binding!!.noDataView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            binding!!.mainLinear.visibility = View.GONE
            binding!!.noDataView.visibility = View.VISIBLE
            // The failure is only printed; the user sees the no-data view set just above.
            e.printStackTrace()
        }
    }
}
