/*
 * Binds a list of Prediction.Team rows. onCreateViewHolder inflates the row, and the holder sets
 * fixed labels, margins and font sizes once. onBindViewHolder fills every per-team view, rebinds
 * the tap and decides the ad. The shared AdManager supplies design sizes, the showRewarded switch
 * and scaled fonts, and NativeAdManager fills the ad frame.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.UserCardBaseBinding
import com.dream.live.fanta.circle.app.R
import com.dream.live.fanta.circle.app.TeamScreen
import model.Prediction
import java.util.ArrayList

/**
 * One predicted team a row (prediction_list): credits, players from each side, captain and vice
 * captain, players by type. A tap opens TeamScreen for that team; type is the lowercased contest
 * type that the players are asked for.
 */
class PredictionAdapter(
    var context: Context?,
    var teams: ArrayList<Prediction.Team>,
    var type: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction; every holder and every bind use this same instance.
     */
    var sizes = AdManager.getInstance()

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PredictionHolder).binding
        val team = teams[position]
        // With 95 of 100 credits used this reads "Credits Used : 95/100".
        binding.bottomTitle.text = "Credits Used : " + team.creditsUsed + "/" + team.totalCredits
        binding.creditText.text = team.shortName + " : " + team.selectedPlayers1
        binding.tagText.text = team.shortName2 + " : " + team.selectedPlayers2
        // A null captain or vice captain leaves these texts empty and sends an empty image URL
        // below.
        binding.bottomText.text = team.captain?.shortName
        binding.extraText.text = team.viceCaptain?.shortName
        ImageLoader.getInstance().loadImageWithFallback(context, team.captain?.imageUrl ?: "", binding.avatarImage)
        ImageLoader.getInstance().loadImageWithFallback(context, team.viceCaptain?.imageUrl ?: "", binding.profileImage)
        // Counts fill the WK, BAT, AR and BOWL cells in the order they come.
        val counts = arrayOf(binding.extraValue, binding.nameText, binding.ageText, binding.levelText)
        for (i in counts.indices) {
            // getOrNull yields null both when playerCounts is null and when it has fewer than four
            // entries. With three entries the BOWL cell is cleared, which also wipes a recycled
            // row's old text.
            val count = team.playerCounts?.getOrNull(i)
            counts[i].text = if (count == null) "" else count.key + " : " + count.value
        }
        // Set on every bind so the lambda captures this row's team; context must be non-null by
        // tap time or the !! throws.
        binding.tagLinear.setOnClickListener {
            val intent = Intent(context, TeamScreen::class.java)
            // TeamScreen receives the article id under "AID" and the contest type under "TYPE".
            intent.putExtra("AID", team.articleId)
            intent.putExtra("TYPE", type)
            context!!.startActivity(intent)
        }
        // Hidden first because holders are recycled; a native ad follows each row's end.
        binding.adFrame.visibility = GONE
        // isRowEnd marks the teams that close a group of rows; without showRewarded no ad appears.
        if (team.isRowEnd && sizes.showRewarded) {
            binding.adFrame.visibility = VISIBLE
            NativeAdManager.getInstance().populateNativeAd(context, binding.topFrame)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<UserCardBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.prediction_list,
            parent,
            false
        )
        return PredictionHolder(binding)
    }

    inner class PredictionHolder(val binding: UserCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The C and VC labels never vary by team, so they are set here once per holder.
            binding.bottomSubtext.text = "C"
            binding.extraSubtext.text = "VC"
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Multiplying before dividing keeps integer precision: a 1080 by 1920 design gives
            // side margins of 22 and top and bottom margins of 15.
            params.leftMargin = sizes.designWidth * 15 / 720
            params.rightMargin = params.leftMargin
            params.topMargin = sizes.designHeight * 10 / 1280
            params.bottomMargin = params.topMargin
            binding.tagLinear.layoutParams = params
            sizes.applyScaledFont(binding.bottomTitle, 25)
            for (text in arrayOf(binding.creditText, binding.tagText, binding.bottomText, binding.extraText)) {
                sizes.applyScaledFont(text, 22)
            }
            for (text in arrayOf(binding.bottomSubtext, binding.extraSubtext, binding.extraValue, binding.nameText, binding.ageText, binding.levelText)) {
                sizes.applyScaledFont(text, 20)
            }
        }
    }
}
