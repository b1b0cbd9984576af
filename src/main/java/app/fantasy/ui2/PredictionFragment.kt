/*
 * Builds a tab strip and a pager from the predictions in appState.analysisJson, with one tab and
 * one PredictionTabFragment per entry at the same index. selectTab moves the pager and marks the
 * chosen tab. On "ML" tabs it also shows the lock overlay while MyApplication.isLocked reports the
 * current fantasy id. When unlockDialog reports a reward, it stores lock_<id> as false and hides
 * the overlay. Sizes scale with appState.designHeight over 1280 and designWidth over 720.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.InterstitialAdManager
import app.ads.RewardedAdManager
import app.ads2.AdManager
import app.adapter.FantasyPagerAdapter
import app.binding.IconTextBaseBinding
import app.binding.LockedBaseBinding
import app.ui.listeners.ActionClickListener
import base.MyApplication
import com.dream.live.fanta.circle.app.R
import model.Prediction
import org.json.JSONObject
import java.util.Locale

/**
 * One tab per prediction parsed from appState.analysisJson. "ML" tabs can sit behind a lock that a
 * rewarded ad removes.
 */
class PredictionFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding: LockedBaseBinding? = null
    /**
     * Holds one binding per prediction, indexed like predictions and the pager pages; it is
     * assigned only when parsing yields entries.
     */
    lateinit var tabListBindings: Array<IconTextBaseBinding?>
    lateinit var unlockDialog: RewardedAdManager

    var appState = AdManager.getInstance()
    var predictions = ArrayList<Prediction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.prediction_fragment, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This uses integer scaling: with designHeight 1920 the strip is 1920*92/1280 = 138 px
        // high, and the lock icon below is 150 px square.
        binding!!.tabsLayout.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appState.designHeight * 92 / 1280))
        // The margins on this icon and on the watch button are set on the params object
        // afterwards, so they must follow setLayoutParams.
        binding!!.lockIcon.setLayoutParams(LinearLayout.LayoutParams(appState.designHeight * 100 / 1280, appState.designHeight * 100 / 1280))
        (binding!!.lockIcon.getLayoutParams() as LinearLayout.LayoutParams).bottomMargin = appState.designHeight * 20 / 1280
        binding!!.watchBtn.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, appState.designHeight * 80 / 1280))
        (binding!!.watchBtn.getLayoutParams() as LinearLayout.LayoutParams).topMargin = appState.designHeight * 20 / 1280
        // Padding is horizontal only; designWidth 1080 gives 30 px on each side.
        binding!!.watchBtn.setPadding(appState.designWidth * 20 / 720, 0, appState.designWidth * 20 / 720, 0)
        appState.applyScaledFont(binding!!.lockText, 27)
        appState.applyScaledFont(binding!!.watchBtn, 30)

        try {
            val jsnRoot = JSONObject(appState.analysisJson)
            // When "data" is absent, optJSONObject returns null and the has call below throws,
            // which lands in the catch that shows the no-data view.
            val jsnData = jsnRoot.optJSONObject("data")

            // The list is used only when the key exists, is not JSON null and holds at least one
            // entry.
            if (jsnData.has("predictions") && !jsnData.isNull("predictions") && jsnData.optJSONArray("predictions").length() > 0) {
                val jsnPredictions = jsnData.optJSONArray("predictions")
                if (jsnPredictions.length() > 0) {
                    for (index in 0 until jsnPredictions.length()) {
                        val prediction = Prediction()
                        prediction.matchTitle = jsnPredictions.optJSONObject(index).optString("title")
                        prediction.status = jsnPredictions.optJSONObject(index).optString("contestType")
                        prediction.parseTeams(jsnPredictions.optJSONObject(index).optJSONArray("edges"))

                        predictions.add(prediction)
                    }

                    // This array is sized after every prediction is added, because
                    // createTabBinding divides the width by predictions.size.
                    tabListBindings = arrayOfNulls<IconTextBaseBinding>(predictions.size)

                    val fantasyPagerAdapter = FantasyPagerAdapter(childFragmentManager)
                    for (index in 0 until predictions.size) {
                        tabListBindings[index] = createTabBinding(predictions.get(index).status)
                        binding!!.tabsLayout.addView(tabListBindings[index]!!.root)
                        // The tab label is the prediction's status, from contestType, while the
                        // pager page title is its matchTitle.
                        fantasyPagerAdapter.addFragment(createTabFragment(predictions.get(index)), predictions.get(index).matchTitle)
                    }

                    binding!!.viewPager.setAdapter(fantasyPagerAdapter)
                    // An offscreen limit equal to the page count keeps every tab's fragment alive
                    // once it has been created.
                    binding!!.viewPager.setOffscreenPageLimit(fantasyPagerAdapter.getCount())
                    // Opens on the first tab without an interstitial; the click listeners added
                    // next pass their own index to TabClickListener.
                    selectTab(false, DEFAULT_INDEX)

                    for (tabIndex in tabListBindings.indices) {
                        tabListBindings[tabIndex]!!.root.setOnClickListener(TabClickListener(this, tabIndex))
                    }

                    binding!!.contentLayout.setVisibility(View.VISIBLE)
                    binding!!.noDataView.setVisibility(View.GONE)
                } else {
                    binding!!.contentLayout.setVisibility(View.GONE)
                    binding!!.noDataView.setVisibility(View.VISIBLE)
                }
            } else {
                binding!!.contentLayout.setVisibility(View.GONE)
                binding!!.noDataView.setVisibility(View.VISIBLE)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding!!.contentLayout.setVisibility(View.GONE)
            binding!!.noDataView.setVisibility(View.VISIBLE)
        }

        // On reward, lock_<fantasy id> is written as false with a synchronous commit, and the
        // overlay is hidden at once.
        unlockDialog = RewardedAdManager(requireActivity(), object : RewardedAdManager.RewardCallback {
            override fun onUnlocked() {
                val fantasyId = appState.fantasy.id
                MyApplication.prefsEditor!!.putBoolean("lock_" + fantasyId, false).commit()
                binding!!.lockLayout.setVisibility(View.GONE)
            }
        })

        binding!!.watchBtn.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Requires tabListBindings and predictions to hold position. showAd only adds a call to
     * InterstitialAdManager's maybeShowFallbackAd before the switch.
     */
    fun selectTab(showAd: Boolean, position: Int) {
        if (showAd) {
            InterstitialAdManager.getInstance().maybeShowFallbackAd(requireActivity())
        }

        binding!!.viewPager.setCurrentItem(position)
        // Every indicator is cleared before the selected one is shown, so exactly one is visible.
        for (index in tabListBindings.indices) {
            tabListBindings[index]!!.iconView.setVisibility(View.INVISIBLE)
        }
        tabListBindings[position]!!.iconView.setVisibility(View.VISIBLE)

        // This compares the raw status case-sensitively. The lock is checked by fantasy id, not by
        // tab, so all "ML" tabs share one lock state.
        if (predictions.get(position).status.equals("ML")) {
            if (MyApplication.isLocked(appState.fantasy.id)) {
                binding!!.lockLayout.setVisibility(View.VISIBLE)
            } else {
                binding!!.lockLayout.setVisibility(View.GONE)
            }
        } else {
            binding!!.lockLayout.setVisibility(View.GONE)
        }
    }

    fun createTabFragment(prediction: Prediction): PredictionTabFragment {
        val fragment = PredictionTabFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("LIST", prediction.teams)
        // The type is lowercased here, so an "ML" status reaches PredictionTabFragment as "ml".
        bundle.putString("TYPE", prediction.status.lowercase(Locale.getDefault()))
        fragment.setArguments(bundle)
        return fragment
    }

    fun createTabBinding(title: String): IconTextBaseBinding {
        val tabBinding = DataBindingUtil.inflate<IconTextBaseBinding>(LayoutInflater.from(activity), R.layout.tab_list, null, false)
        // Each tab gets designWidth / predictions.size with weight 1; a width of 1080 over 3
        // predictions gives 360 px.
        tabBinding.mainLinear.setLayoutParams(LinearLayout.LayoutParams(appState.designWidth / predictions.size, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        appState.applyScaledFont(tabBinding.textView, 30)
        val iconWidth = appState.designWidth * 40 / 720
        // The icon is 40/720 of designWidth wide and an eighth of that high: a width of 1080 gives
        // 60 by 7 px after integer division.
        tabBinding.iconView.setLayoutParams(LinearLayout.LayoutParams(iconWidth, iconWidth * 5 / 40))
        (tabBinding.iconView.getLayoutParams() as LinearLayout.LayoutParams).topMargin = appState.designHeight * 5 / 1280
        tabBinding.textView.setText(title)
        return tabBinding
    }
}
