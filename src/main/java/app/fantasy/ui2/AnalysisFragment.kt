/*
 * Shows a match analysis screen. onCreateView inflates the layout through data binding.
 * onActivityCreated then sizes the views from the AdManager singleton's design dimensions and
 * fills in the win probabilities and pitch figures. The figures come from the JSON string in
 * appState.analysisJson, and the team names and flags come from appState.fantasy, so both must be
 * set before this fragment's view is created. Any exception while reading the JSON leaves only the
 * no-data view visible.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.ListPageBinding
import com.dream.live.fanta.circle.app.R
import org.json.JSONObject

/**
 * Every size and margin below is set in code, replacing whatever layout params the inflated layout
 * gave those views.
 */
class AnalysisFragment : Fragment() {
    lateinit var binding: ListPageBinding

    /**
     * Shared AdManager singleton that supplies designWidth, designHeight, analysisJson and the
     * selected fantasy entry read below.
     */
    var appState: AdManager = AdManager.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.analysis_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sizes are scaled from a 720x1280 design.
        val cardText: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Each size multiplies before it divides, so integer division keeps precision. With
        // designHeight 1920, 15*1920/1280 gives 22, while dividing 15 by 1280 first would give 0.
        cardText.topMargin = 15 * appState.designHeight / 1280
        cardText.bottomMargin = 10 * appState.designHeight / 1280

        // Both views receive the same params object, so a later change to cardText would affect
        // both.
        binding.bottomSubtitle.setLayoutParams(cardText)
        binding.statusText.setLayoutParams(cardText)


        // The height is 186/1280 of designHeight, e.g. 186 px when designHeight is 1280. The side
        // margins come from designWidth instead, giving 20 px per side at width 720.
        val cardLinear: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            186 * appState.designHeight / 1280
        )
        cardLinear.leftMargin = 20 * appState.designWidth / 720
        cardLinear.rightMargin = 20 * appState.designWidth / 720

        binding.buttonLinear.setLayoutParams(cardLinear)


        val bottomLinear: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            69 * appState.designHeight / 1280
        )
        bottomLinear.bottomMargin = 10 * appState.designHeight / 1280

        binding.bottomLinear.setLayoutParams(bottomLinear)


        // Both sides use designHeight, so the slot stays square on any aspect ratio. badgeImage
        // and coverImage share it and later receive the two team flags.
        val frameLinearItem: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            51 * appState.designHeight / 1280,
            51 * appState.designHeight / 1280
        )
        frameLinearItem.leftMargin = 20 * appState.designWidth / 720
        frameLinearItem.rightMargin = 20 * appState.designWidth / 720

        binding.badgeImage.setLayoutParams(frameLinearItem)
        binding.coverImage.setLayoutParams(frameLinearItem)


        val title1: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        title1.leftMargin = 55 * appState.designWidth / 720
        title1.rightMargin = 55 * appState.designWidth / 720

        binding.bottomTitle.setLayoutParams(title1)


        val teamLinear: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        teamLinear.leftMargin = 55 * appState.designWidth / 720
        teamLinear.rightMargin = 55 * appState.designWidth / 720

        binding.progressLinear.setLayoutParams(teamLinear)


        val progressBarLinear: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                10 * appState.designHeight / 1280
            )
        progressBarLinear.leftMargin = 55 * appState.designWidth / 720
        progressBarLinear.rightMargin = 55 * appState.designWidth / 720
        progressBarLinear.topMargin = 7 * appState.designHeight / 1280

        binding.progressBar.setLayoutParams(progressBarLinear)


        val detailLinear: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        detailLinear.leftMargin = 20 * appState.designWidth / 720
        detailLinear.rightMargin = 20 * appState.designWidth / 720

        binding.statusLinear.setLayoutParams(detailLinear)


        // The height is 250 design units, and the width is height*228/250 to keep a 228:250 ratio.
        // With designHeight 1920 the height is 375 and the width is 375*228/250 = 342.
        val avatar: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            (250 * appState.designHeight / 1280) * 228 / 250,
            250 * appState.designHeight / 1280
        )
        avatar.rightMargin = 30 * appState.designWidth / 720

        binding.avatar.setLayoutParams(avatar)


        // Same pattern with a 320:95 ratio, giving 320 by 95 at designHeight 1280. buttonText and
        // progressText share it and later show the pace and spin figures.
        val left: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            (95 * appState.designHeight / 1280) * 320 / 95,
            95 * appState.designHeight / 1280
        )
        left.topMargin = 8 * appState.designHeight / 1280
        left.bottomMargin = 8 * appState.designHeight / 1280

        binding.buttonText.setLayoutParams(left)
        binding.progressText.setLayoutParams(left)

        // One params object is shared by three rows, each inset 50 width units at the sides and 12
        // height units above and below.
        val general: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        general.leftMargin = 50 * appState.designWidth / 720
        general.rightMargin = 50 * appState.designWidth / 720
        general.topMargin = 12 * appState.designHeight / 1280
        general.bottomMargin = 12 * appState.designHeight / 1280

        binding.headerLinear.layoutParams = general
        binding.listLinear.layoutParams = general
        binding.infoLinear.layoutParams = general


        val left1: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            5 * appState.designHeight / 1280
        )
        left1.leftMargin = 30 * appState.designWidth / 720
        left1.rightMargin = 30 * appState.designWidth / 720

        binding.leftIcon.setLayoutParams(left1)
        binding.rightIcon.setLayoutParams(left1)

        // Font sizes are plain numbers: 30 for the titles and team names, 22 for the two
        // probability labels and 25 for the pitch texts.
        appState.applyScaledFont(binding.bottomSubtitle, 30)
        appState.applyScaledFont(binding.badgeText, 30)
        appState.applyScaledFont(binding.coverTitle, 30)
        appState.applyScaledFont(binding.bottomTitle, 30)
        appState.applyScaledFont(binding.priceText, 22)
        appState.applyScaledFont(binding.coverSubtitle, 22)
        appState.applyScaledFont(binding.statusText, 30)
        appState.applyScaledFont(binding.buttonText, 25)
        appState.applyScaledFont(binding.progressText, 25)
        appState.applyScaledFont(binding.headerTitle, 25)
        appState.applyScaledFont(binding.headerSubtitle, 25)
        appState.applyScaledFont(binding.listTitle, 25)
        appState.applyScaledFont(binding.listSubtitle, 25)
        appState.applyScaledFont(binding.infoText, 25)
        appState.applyScaledFont(binding.infoSubtext, 25)

        // All JSON reading sits in this try. A malformed string, a missing data object or a
        // missing win array (a call on null) all end in the catch, which shows the no-data view.
        try {
            val root = JSONObject(appState.analysisJson).optJSONObject("data")
            // No-data is chosen when pitch is absent or JSON null, or when win has no elements.
            if (!root.has("pitch") || root.isNull("pitch") || root.optJSONArray("win").length() <= 0) {
                binding.footerLinear.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
            } else {
                // The first win entry is paired with team1 and the second with team2, so win needs
                // at least two objects. With only one, optJSONObject(1) returns null and the call
                // on it throws into the catch.
                binding.badgeText.text = appState.fantasy.team1ShortName
                binding.coverTitle.text = appState.fantasy.team2ShortName
                ImageLoader.getInstance()
                    .loadImage(activity, appState.fantasy.team1Flag, binding.badgeImage)
                ImageLoader.getInstance()
                    .loadImage(activity, appState.fantasy.team2Flag, binding.coverImage)

                binding.priceText.text = root.optJSONArray("win")
                    .optJSONObject(0).optString("winProbability") + "%"
                binding.coverSubtitle.text = root.optJSONArray("win")
                    .optJSONObject(1).optString("winProbability") + "%"

                // The bar takes the first team's probability as an integer. "55" gives progress
                // 55, while "55.5" throws NumberFormatException, and the catch then shows no-data
                // even though the texts above were already set.
                binding.progressBar
                    .setProgress(
                        Integer.parseInt(
                            root.optJSONArray("win")
                                .optJSONObject(0).optString("winProbability")
                        )
                    )

                // optInt yields 0 for a missing key, so a pitch object without paceBowling shows
                // "PACE BOWLING : 0%".
                binding.buttonText.text =
                    "PACE BOWLING : " + root.optJSONObject("pitch").optInt("paceBowling") + "%"
                binding.progressText.text =
                    "SPIN BOWLING : " + root.optJSONObject("pitch").optInt("spinBowling") + "%"
                binding.headerSubtitle.text =
                    root.optJSONObject("pitch").optInt("balancedPitch").toString() + "%"
                binding.listSubtitle.text =
                    root.optJSONObject("pitch").optInt("battingPitch").toString() + "%"
                binding.infoSubtext.text =
                    root.optJSONObject("pitch").optInt("bowlingPitch").toString() + "%"

                // The footer is made visible only after every field above was set without an
                // exception.
                binding.footerLinear.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.footerLinear.visibility = View.GONE
            binding.noData.visibility = View.VISIBLE
            e.printStackTrace()
        }

    }
}
