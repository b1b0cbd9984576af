/*
 * Builds a live cricket score card. The constructor inflates the layout and sizes its margins,
 * rows and fonts once; setView then fills the card from a LiveScore each time it is called.
 * setView writes team names and innings summaries into two team lines and picks logos by matching
 * the first team name against the current match's home team. It then clears the addView container
 * and appends header and data rows built by createRow, followed by a strip of ball chips under
 * "This Over". The binding and the AdManager singleton are shared by every method, which read its
 * designWidth, designHeight, currentMatch and applyScaledFont.
 */
package app.live

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.OverlayBaseBinding
import app.binding.BaseBatsmenBinding
import app.binding.BaseInningsBinding
import app.match.BatsmanEntry
import app.match.Bowler
import app.match.LiveScore
import com.dream.live.fanta.circle.app.R
import live.model.ListItem

/**
 * Card that inflates live_view into itself. Every size is scaled from a 720x1280 design grid using
 * appState.designWidth and appState.designHeight, with integer division. For example, with designWidth 1080
 * a 15 margin becomes 15*1080/720 = 22 px, and any fraction is dropped.
 */
class LiveScoreView(c: Activity?) : LinearLayout(c) {
    /**
     * Singleton that supplies the design dimensions, scaled fonts and currentMatch; every method
     * here reads from it.
     */
    var appState: AdManager = AdManager.getInstance()
    /**
     * Non-null copy of the constructor's Activity, used for inflating rows, reading colors and
     * loading logos.
     */
    var context: Activity
    /**
     * Declared nullable but assigned in init, so the binding!! reads afterwards do not throw once
     * construction has finished.
     */
    var binding: BaseInningsBinding? = null

    init {
        // A null Activity passes the nullable parameter type but throws NullPointerException here.
        context = c!!
        // attachToRoot is true, so live_view's views become children of this LinearLayout itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.live_view, this, true)

        // Each block reassigns p1 to a fresh LayoutParams, so views in different blocks never
        // share margins.
        var p1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        p1.leftMargin = 15 * appState.designWidth / 720
        p1.rightMargin = 15 * appState.designWidth / 720
        p1.topMargin = 5 * appState.designHeight / 1280
        p1.bottomMargin = 5 * appState.designHeight / 1280
        binding!!.mainLinear.setLayoutParams(p1)

        p1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        p1.leftMargin = 15 * appState.designWidth / 720
        p1.rightMargin = 15 * appState.designWidth / 720
        p1.topMargin = 10 * appState.designHeight / 1280
        p1.bottomMargin = 10 * appState.designHeight / 1280
        binding!!.runrateLinear.setLayoutParams(p1)

        // w holds a height despite its name: with designHeight 1920, 80*1920/1280 gives 120 px
        // rows.
        var w: Int = 80 * appState.designHeight / 1280
        p1 = LayoutParams(LayoutParams.MATCH_PARENT, w)
        p1.leftMargin = 15 * appState.designWidth / 720
        p1.rightMargin = 15 * appState.designWidth / 720
        binding!!.t1Linear.setLayoutParams(p1)
        // t1Linear and t2Linear share this one LayoutParams object, so a later change to either
        // one's params affects both.
        binding!!.t2Linear.setLayoutParams(p1)

        // Icons are square and sized from the height grid: 52*1920/1280 = 78 px on each side,
        // while their right margin follows the width grid.
        w = 52 * appState.designHeight / 1280
        p1 = LayoutParams(w, w)
        p1.rightMargin = 15 * appState.designWidth / 720
        binding!!.t1Icon.setLayoutParams(p1)
        binding!!.t2Icon.setLayoutParams(p1)

        // Divider shown only together with the second team line. With designHeight below 427,
        // 3*426/1280 rounds down to 0 px.
        w = 3 * appState.designHeight / 1280
        p1 = LayoutParams(LayoutParams.MATCH_PARENT, w)
        p1.leftMargin = 30 * appState.designWidth / 720
        p1.rightMargin = 30 * appState.designWidth / 720
        binding!!.t2Diwar.setLayoutParams(p1)

        p1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        p1.topMargin = 10 * appState.designHeight / 1280
        p1.bottomMargin = 10 * appState.designHeight / 1280
        p1.leftMargin = 20 * appState.designWidth / 720
        p1.rightMargin = 20 * appState.designWidth / 720
        binding!!.description.setLayoutParams(p1)
        appState.applyScaledFont(binding!!.t1Name, 31)
        appState.applyScaledFont(binding!!.t1Over, 30)
        appState.applyScaledFont(binding!!.t2Name, 31)
        appState.applyScaledFont(binding!!.t2Over, 30)
        appState.applyScaledFont(binding!!.crr, 23)
        appState.applyScaledFont(binding!!.rrr, 23)
        appState.applyScaledFont(binding!!.description, 28)

        // Container for the rows that setView appends; only its top margin is set.
        p1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        p1.topMargin = 5 * appState.designHeight / 1280
        binding!!.addView.setLayoutParams(p1)
    }

    // Strips the innings labels from the innings name, leaving the team name.
    fun getTeamName(liveScore: LiveScore, index: Int): String {
        // Throws IndexOutOfBoundsException when index is not a valid innings index. Example: "IND 1st
        // Innings" becomes "IND".
        var name: String = liveScore.innings[index].name
        // "Innings" is removed before "Inning"; in the other order "Inning" would match inside
        // "Innings" and leave a stray "s".
        name = name.replace("Innings", "")
        name = name.replace("Inning", "")
        name = name.replace("1st", "")
        name = name.replace("2nd", "")
        // setView compares this result with the home team's shortName, so it must match that name
        // exactly after trimming.
        name = name.trim()
        return name
    }

    /**
     * Inflates one unattached live_list row; the caller adds it to a parent. The same five stat
     * TextViews hold R, B, 4s, 6s and SR for batsmen, or O, M, R, W and ER for a bowler.
     */
    fun createRow(first: Boolean, isBatsman: Boolean, item: ListItem?): View {
        val b = DataBindingUtil.inflate<BaseBatsmenBinding>(LayoutInflater.from(context), R.layout.live_list, null, false)
        var w: Int
        var pp: LayoutParams
        // A header row takes no item, so item may be null here. Only data rows read it.
        if (first) {
            // A header row is 47 height units tall and a data row 40. The header sets its size on
            // batsmenLinear, while a data row sets it on mainLinear; both pad batsmenLinear.
            w = 47 * appState.designHeight / 1280
            pp = LayoutParams(LayoutParams.MATCH_PARENT, w)
            b.batsmenLinear.setLayoutParams(pp)
            var ww = 20 * appState.designWidth / 720
            b.batsmenLinear.setPadding(ww, 0, ww, 0)
            w = 70 * appState.designWidth / 720
            // All five stat columns share this params object, each 70 width units wide (105 px at
            // designWidth 1080), while the name column keeps its layout width.
            pp = LayoutParams(w, LayoutParams.WRAP_CONTENT)
            b.batsmenRText.setLayoutParams(pp)
            b.batsmenBText.setLayoutParams(pp)
            b.batsmen4Text.setLayoutParams(pp)
            b.batsmen6Text.setLayoutParams(pp)
            b.batsmenSrText.setLayoutParams(pp)
            appState.applyScaledFont(b.batsmenText, 20)
            appState.applyScaledFont(b.batsmenRText, 20)
            appState.applyScaledFont(b.batsmenBText, 20)
            appState.applyScaledFont(b.batsmen4Text, 20)
            appState.applyScaledFont(b.batsmen6Text, 20)
            appState.applyScaledFont(b.batsmenSrText, 20)
            // Header labels use toolbar_color and data rows use black, so header and data rows are
            // told apart by color as well as height.
            b.batsmenText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            b.batsmenRText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            b.batsmenBText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            b.batsmen4Text.setTextColor(context.resources.getColor(R.color.toolbar_color))
            b.batsmen6Text.setTextColor(context.resources.getColor(R.color.toolbar_color))
            b.batsmenSrText.setTextColor(context.resources.getColor(R.color.toolbar_color))

            if (isBatsman) {
                b.batsmenText.text = "BATSMEN"
                b.batsmenRText.text = "R"
                b.batsmenBText.text = "B"
                b.batsmen4Text.text = "4s"
                b.batsmen6Text.text = "6s"
                b.batsmenSrText.text = "SR"
            } else {
                b.batsmenText.text = "BOWLER"
                b.batsmenRText.text = "O"
                b.batsmenBText.text = "M"
                b.batsmen4Text.text = "R"
                b.batsmen6Text.text = "W"
                b.batsmenSrText.text = "ER"
            }
        } else {
            w = 40 * appState.designHeight / 1280
            pp = LayoutParams(LayoutParams.MATCH_PARENT, w)
            b.mainLinear.setLayoutParams(pp)
            var ww = 20 * appState.designWidth / 720
            b.batsmenLinear.setPadding(ww, 0, ww, 0)
            w = 70 * appState.designWidth / 720
            pp = LayoutParams(w, LayoutParams.WRAP_CONTENT)
            b.batsmenRText.setLayoutParams(pp)
            b.batsmenBText.setLayoutParams(pp)
            b.batsmen4Text.setLayoutParams(pp)
            b.batsmen6Text.setLayoutParams(pp)
            b.batsmenSrText.setLayoutParams(pp)
            if (isBatsman) {
                // The item must be a BatsmanEntry when isBatsman is true and a Bowler otherwise. A
                // null or wrong-typed item throws at the cast.
                val c = item as BatsmanEntry
                // Only an exact "striker" role adds " *" after the name; any other role shows the
                // name alone.
                if (c.role.equals("striker")) {
                    b.batsmenText.text = c.name + " *"
                } else {
                    b.batsmenText.text = c.name
                }
                b.batsmenRText.text = c.runs
                b.batsmenBText.text = c.balls
                b.batsmen4Text.text = c.fours
                b.batsmen6Text.text = c.sixes
                b.batsmenSrText.text = c.strikeRate
            } else {
                val c = item as Bowler
                b.batsmenText.text = c.name
                b.batsmenRText.text = c.overs
                b.batsmenBText.text = c.maidens
                b.batsmen4Text.text = c.runs
                b.batsmen6Text.text = c.wickets
                b.batsmenSrText.text = c.economy
            }
            appState.applyScaledFont(b.batsmenText, 23)
            appState.applyScaledFont(b.batsmenRText, 23)
            appState.applyScaledFont(b.batsmenBText, 23)
            appState.applyScaledFont(b.batsmen4Text, 23)
            appState.applyScaledFont(b.batsmen6Text, 23)
            appState.applyScaledFont(b.batsmenSrText, 23)
            b.batsmenText.setTextColor(context.resources.getColor(R.color.black))
            b.batsmenRText.setTextColor(context.resources.getColor(R.color.black))
            b.batsmenBText.setTextColor(context.resources.getColor(R.color.black))
            b.batsmen4Text.setTextColor(context.resources.getColor(R.color.black))
            b.batsmen6Text.setTextColor(context.resources.getColor(R.color.black))
            b.batsmenSrText.setTextColor(context.resources.getColor(R.color.black))
        }
        return b.root
    }

    /**
     * Fills the card from liveScore. It can run again on the same view because the row container
     * is cleared before new rows are added.
     */
    fun setView(liveScore: LiveScore) {
        // An empty description hides mainLinear and returns before anything else is updated, so
        // the team lines and rows from an earlier call stay in place.
        if (liveScore.description.equals("")) {
            binding!!.mainLinear.visibility = GONE
            return
        }

        binding!!.mainLinear.visibility = VISIBLE
        binding!!.description.text = liveScore.description

        // Only 1 to 4 innings are handled. With 0 or more than 4, the team lines keep whatever
        // text they had before.
        if (liveScore.innings.size > 0) {
            if (liveScore.innings.size == 1) {
                binding!!.t1Name.text = "" + getTeamName(liveScore, 0)
                binding!!.t1Over.text = " (${liveScore.innings[0].summary})"
                // Hidden here and made visible again by the 2, 3 and 4 innings branches, since the
                // view may be reused across calls.
                binding!!.t2Diwar.visibility = GONE
                binding!!.t2Linear.visibility = GONE

                // When the first innings' team name equals the home short name, the home logo goes
                // on line one; otherwise the away logo goes there. With one innings the second
                // icon is not loaded.
                if (appState.currentMatch.homeTeam!!.shortName.equals(getTeamName(liveScore, 0))) {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t1Icon)
                } else {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t1Icon)
                }
            } else if (liveScore.innings.size == 2) {
                binding!!.t2Diwar.visibility = VISIBLE
                binding!!.t2Linear.visibility = VISIBLE
                binding!!.t1Name.text = "" + getTeamName(liveScore, 0)
                binding!!.t1Over.text = " (${liveScore.innings[0].summary})"
                binding!!.t2Name.text = "" + getTeamName(liveScore, 1)
                binding!!.t2Over.text = " (${liveScore.innings[1].summary})"

                // Same rule as above, with the other logo placed on the second line.
                if (appState.currentMatch.homeTeam!!.shortName.equals(getTeamName(liveScore, 0))) {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t1Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t2Icon)
                } else {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t2Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t1Icon)
                }
            } else if (liveScore.innings.size == 3) {
                binding!!.t2Diwar.visibility = VISIBLE
                binding!!.t2Linear.visibility = VISIBLE
                binding!!.t1Name.text = "" + getTeamName(liveScore, 0)
                binding!!.t2Name.text = "" + getTeamName(liveScore, 1)
                // The third innings joins the line whose teamId it matches. Teams A, B, A give
                // line one "(s0 & s2)" and line two "(s1)". Teams A, B, B give "(s0)" and "(s1 &
                // s2)".
                if (liveScore.innings[0].teamId == liveScore.innings[2].teamId) {
                    binding!!.t1Over.text = " (${liveScore.innings[0].summary} & ${liveScore.innings[2].summary})"
                    binding!!.t2Over.text = " (${liveScore.innings[1].summary})"
                } else {
                    binding!!.t1Over.text = " (${liveScore.innings[0].summary})"
                    binding!!.t2Over.text = " (${liveScore.innings[1].summary} & ${liveScore.innings[2].summary})"
                }

                if (appState.currentMatch.homeTeam!!.shortName.equals(getTeamName(liveScore, 0))) {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t1Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t2Icon)
                } else {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t2Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t1Icon)
                }
            } else if (liveScore.innings.size == 4) {
                binding!!.t2Diwar.visibility = VISIBLE
                binding!!.t2Linear.visibility = VISIBLE
                binding!!.t1Name.text = "" + getTeamName(liveScore, 0)
                binding!!.t2Name.text = "" + getTeamName(liveScore, 1)
                // Only the teamIds of innings 0 and 2 are compared, and innings 3 goes to the
                // other line. Teams A, B, B, A give "(s0 & s3)" and "(s1 & s2)".
                if (liveScore.innings[0].teamId == liveScore.innings[2].teamId) {
                    binding!!.t1Over.text = " (${liveScore.innings[0].summary} & ${liveScore.innings[2].summary})"
                    binding!!.t2Over.text = " (${liveScore.innings[1].summary} & ${liveScore.innings[3].summary})"
                } else {
                    binding!!.t1Over.text = " (${liveScore.innings[0].summary} & ${liveScore.innings[3].summary})"
                    binding!!.t2Over.text = " (${liveScore.innings[1].summary} & ${liveScore.innings[2].summary})"
                }

                if (appState.currentMatch.homeTeam!!.shortName.equals(getTeamName(liveScore, 0))) {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t1Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t2Icon)
                } else {
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.homeTeam!!.logoUrl, binding!!.t2Icon)
                    ImageLoader.getInstance().loadImage(context, appState.currentMatch.awayTeam!!.logoUrl, binding!!.t1Icon)
                }
            }
        }

        // A finished match shows no run rates and no player or ball rows from an earlier call.
        if (liveScore.status.equals("Completed")) {
            binding!!.runrateLinear.visibility = GONE
            binding!!.addView.removeAllViews()
            return
        }

        binding!!.addView.removeAllViews()
        // Both the empty string and the literal text "null" count as absent. No branch here sets
        // runrateLinear back to GONE, so it keeps its earlier visibility when both rates are
        // absent.
        if (!liveScore.crr.equals("") && !liveScore.crr.equals("null")) {
            binding!!.crr.text = "CRR: " + liveScore.crr
            binding!!.runrateLinear.visibility = VISIBLE
        }

        if (!liveScore.rrr.equals("") && !liveScore.rrr.equals("null")) {
            binding!!.rrr.text = "RRR: " + liveScore.rrr
            binding!!.runrateLinear.visibility = VISIBLE
        }

        // During the break the run rates stay visible, and the container is already empty, so no
        // rows appear.
        if (liveScore.stage.equals("Inning Break")) {
            return
        }

        // Adds one header row, then one data row for each batsman in list order.
        if (liveScore.batsmen.size > 0) {
            binding!!.addView.addView(createRow(true, true, null))
            for (k in 0 until liveScore.batsmen.size) {
                binding!!.addView.addView(createRow(false, true, liveScore.batsmen[k]))
            }
        }

        // The bowler is a single object, so it gets one header row and one data row.
        if (liveScore.bowler != null) {
            binding!!.addView.addView(createRow(true, false, null))
            binding!!.addView.addView(createRow(false, false, liveScore.bowler))
        }

        if (liveScore.balls.size > 0) {
            val container = binding!!.addView
            val ballArrayList = liveScore.balls
            // The strip is inflated fresh on each call and appended last, so it always sits below
            // the batsman and bowler rows.
            val ballBinding = DataBindingUtil.inflate<OverlayBaseBinding>(LayoutInflater.from(context), R.layout.ball_list, null, false)
            var w: Int = 60 * appState.designHeight / 1280
            ballBinding.mainLinear.setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, w))
            val ww = 20 * appState.designWidth / 720
            ballBinding.mainLinear.setPadding(ww, 0, ww, 0)
            appState.applyScaledFont(ballBinding.overText, 25)
            ballBinding.overText.text = "This Over"
            ballBinding.addView.removeAllViews()
            for (i in 0 until ballArrayList.size) {
                val ball = ballArrayList[i]
                val view = TextView(context)
                // Chips are square and sized from the width grid: 40 units plus 5 on each side, so
                // at designWidth 720 six balls take 300 px.
                w = 40 * appState.designWidth / 720
                val pp = LayoutParams(w, w)
                pp.leftMargin = 5 * appState.designWidth / 720
                pp.rightMargin = 5 * appState.designWidth / 720
                view.setLayoutParams(pp)
                view.gravity = Gravity.CENTER
                view.setTextColor(Color.WHITE)
                // The ball value is uppercased, so "w" shows as "W".
                view.text = "" + ball.value.uppercase()
                appState.applyScaledFont(view, 20)
                view.setBackgroundResource(R.drawable.balll)
                ballBinding.addView.addView(view)
            }
            container.addView(ballBinding.root)
        }
    }
}
