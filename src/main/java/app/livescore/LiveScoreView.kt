/*
 * Builds and refreshes an Android score card that is itself a LinearLayout. The constructor
 * inflates live_view into the view and sizes its margins, team rows, icons and fonts from the
 * design dimensions held by the AdManager instance. setView is the entry point for data: it fills
 * team names, innings totals and icons from a LiveScore, then clears and rebuilds the lower area
 * from run rates, batsman rows, a bowler row and the balls of the over. buildRow and overBalls
 * each inflate a detached layout and return its root for setView to add. The binding created in
 * init is the shared state every later call writes to, so setView can be called again on the same
 * instance to refresh it.
 */
package app.livescore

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
import app.binding.BaseBatsmenBinding
import app.binding.BaseInningsBinding
import app.binding.OverlayBaseBinding
import com.dream.live.fanta.circle.app.R
import live.model.LiveScore
import model.Batsmen
import model.Bowler
import live.model.Label
import live.model.ListItem
import java.util.ArrayList

/**
 * A card showing a live score: up to two team rows, current and required run rates, batsman and
 * bowler tables, and the balls of the current over. Every size is scaled from a 720x1280 design
 * using appState.designWidth and appState.designHeight.
 */
class LiveScoreView(var context: Activity) : LinearLayout(context) {
    /**
     * Every size, font, match detail and the enabled flag used below come from this AdManager
     * instance, and its designWidth and designHeight are the reference for all scaling.
     */
    var appState = AdManager.getInstance()
    /**
     * Nullable only by declaration: init assigns it before any method can run, and every later
     * access uses !!.
     */
    var binding: BaseInningsBinding? = null

    init {
        // Inflates live_view with this view as parent and attachToRoot true, so the card's views
        // become children of this LinearLayout, and keeps the returned binding for setView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.live_view,
            this,
            true
        )

        // Sizes are scaled from a 720x1280 design.
        var layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Each size multiplies before dividing, so integer division truncates only once: with
        // designWidth 1080, 15 * 1080 / 720 is 16200 / 720, which gives 22 pixels.
        layoutParams.leftMargin = 15 * appState.designWidth / 720
        layoutParams.rightMargin = 15 * appState.designWidth / 720
        layoutParams.topMargin = 5 * appState.designHeight / 1280
        layoutParams.bottomMargin = 5 * appState.designHeight / 1280
        binding!!.mainLinear.setLayoutParams(layoutParams)

         // A new LayoutParams object is made for each group because setLayoutParams keeps the
         // instance it is given, so changing one shared object would also move the earlier view's
         // margins.
         layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = 15 * appState.designWidth / 720
        layoutParams.rightMargin = 15 * appState.designWidth / 720
        layoutParams.topMargin = 10 * appState.designHeight / 1280
        layoutParams.bottomMargin = 10 * appState.designHeight / 1280
        binding!!.runrateLinear.setLayoutParams(layoutParams)

         layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            80 * appState.designHeight / 1280
        )
        layoutParams.leftMargin = 15 * appState.designWidth / 720
        layoutParams.rightMargin = 15 * appState.designWidth / 720
        // t1Linear and t2Linear receive the same LayoutParams instance, so a later change to its
        // fields would affect both team rows at once.
        binding!!.t1Linear.setLayoutParams(layoutParams)
        binding!!.t2Linear.setLayoutParams(layoutParams)

         // Both width and height come from designHeight, so the icon stays square at 52 design
         // pixels, and at designHeight 1920 that is 99840 / 1280 = 78 pixels.
         layoutParams = LayoutParams(
            52 * appState.designHeight / 1280,
            52 * appState.designHeight / 1280
        )
        layoutParams.rightMargin = 15 * appState.designWidth / 720
        binding!!.t1Icon.setLayoutParams(layoutParams)
        binding!!.t2Icon.setLayoutParams(layoutParams)

         layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            3 * appState.designHeight / 1280
        )
        layoutParams.leftMargin = 30 * appState.designWidth / 720
        layoutParams.rightMargin = 30 * appState.designWidth / 720
        // t2Diwar is a bar 3 design pixels high, inset by 30 on each side. setView hides it
        // together with t2Linear when only one team has a score.
        binding!!.t2Diwar.setLayoutParams(layoutParams)

         layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = 10 * appState.designHeight / 1280
        layoutParams.bottomMargin = 10 * appState.designHeight / 1280
        layoutParams.leftMargin = 20 * appState.designWidth / 720
        layoutParams.rightMargin = 20 * appState.designWidth / 720
        binding!!.description.setLayoutParams(layoutParams)
        // The second argument is a size on the same design scale: team names use 31, overs 30, run
        // rates 23 and the description 28.
        appState.applyScaledFont(binding!!.t1Name, 31)
        appState.applyScaledFont(binding!!.t1Over, 30)
        appState.applyScaledFont(binding!!.t2Name, 31)
        appState.applyScaledFont(binding!!.t2Over, 30)
        appState.applyScaledFont(binding!!.crr, 23)
        appState.applyScaledFont(binding!!.rrr, 23)
        appState.applyScaledFont(binding!!.description, 28)

         layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = 5 * appState.designHeight / 1280
        // addView is the container that setView clears and refills with the table rows and the
        // ball strip on each call.
        binding!!.addView.setLayoutParams(layoutParams)
    }

    /**
     * Returns a detached row, either a header (isLabel true, liveScoreInning ignored) or a data
     * row. isBatsman picks batsman or bowler columns, and the caller must add the returned root to
     * a parent.
     */
    fun buildRow(
        isLabel: Boolean,
        isBatsman: Boolean,
        liveScoreInning: ListItem?
    ): View {
        // Inflated with a null parent and attachToRoot false, so the root has no parent yet and
        // setView can add it.
        val runBinding: BaseBatsmenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.live_list,
            null,
            false
        )

        if (isLabel) {
            // Header rows size batsmenLinear to 47 design pixels high, while data rows below size
            // mainLinear to 40. Both branches pad batsmenLinear by 20 on each side.
            var layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                47 * appState.designHeight / 1280
            )
            runBinding.batsmenLinear.setLayoutParams(layoutParams)
            runBinding.batsmenLinear.setPadding(20 * appState.designWidth / 720, 0, 20 * appState.designWidth / 720, 0)

            // One LayoutParams 70 design pixels wide is shared by the five numeric columns, while
            // the name column keeps the width from the layout file.
            layoutParams = LayoutParams(70 * appState.designWidth / 720, LayoutParams.WRAP_CONTENT)
            runBinding.batsmenRText.setLayoutParams(layoutParams)
            runBinding.batsmenBText.setLayoutParams(layoutParams)
            runBinding.batsmen4Text.setLayoutParams(layoutParams)
            runBinding.batsmen6Text.setLayoutParams(layoutParams)
            runBinding.batsmenSrText.setLayoutParams(layoutParams)

            appState.applyScaledFont(runBinding.batsmenText, 20)
            appState.applyScaledFont(runBinding.batsmenRText,20)
            appState.applyScaledFont(runBinding.batsmenBText,20)
            appState.applyScaledFont(runBinding.batsmen4Text,20)
            appState.applyScaledFont(runBinding.batsmen6Text,20)
            appState.applyScaledFont(runBinding.batsmenSrText,20)

            runBinding.batsmenText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            runBinding.batsmenRText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            runBinding.batsmenBText.setTextColor(context.resources.getColor(R.color.toolbar_color))
            runBinding.batsmen4Text.setTextColor(context.resources.getColor(R.color.toolbar_color))
            runBinding.batsmen6Text.setTextColor(context.resources.getColor(R.color.toolbar_color))
            runBinding.batsmenSrText.setTextColor(context.resources.getColor(R.color.toolbar_color))

            // The same six TextViews carry different columns for each table: for bowlers, R holds
            // overs, B maidens, 4s runs, 6s wickets and SR economy, matching the data rows below.
            if (isBatsman) {
                runBinding.batsmenText.setText("BATSMEN")
                runBinding.batsmenRText.setText("R")
                runBinding.batsmenBText.setText("B")
                runBinding.batsmen4Text.setText("4s")
                runBinding.batsmen6Text.setText("6s")
                runBinding.batsmenSrText.setText("SR")
            } else {
                runBinding.batsmenText.setText("BOWLER")
                runBinding.batsmenRText.setText("O")
                runBinding.batsmenBText.setText("M")
                runBinding.batsmen4Text.setText("R")
                runBinding.batsmen6Text.setText("W")
                runBinding.batsmenSrText.setText("ER")
            }
        } else {
            var layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                40 * appState.designHeight / 1280
            )
            runBinding.mainLinear.setLayoutParams(layoutParams)
            runBinding.batsmenLinear.setPadding(20 * appState.designWidth / 720, 0, 20 * appState.designWidth / 720, 0)

            layoutParams = LayoutParams(70 * appState.designWidth / 720, LayoutParams.WRAP_CONTENT)
            runBinding.batsmenRText.setLayoutParams(layoutParams)
            runBinding.batsmenBText.setLayoutParams(layoutParams)
            runBinding.batsmen4Text.setLayoutParams(layoutParams)
            runBinding.batsmen6Text.setLayoutParams(layoutParams)
            runBinding.batsmenSrText.setLayoutParams(layoutParams)

            if (isBatsman) {
                // The as cast throws if liveScoreInning is null or not a Batsmen, so callers must
                // pass a Batsmen whenever isBatsman is true and isLabel is false.
                val batsmanItem = liveScoreInning as Batsmen
                // Only the exact string ON_STRIKE marks the striker: a name X becomes "X *", and
                // any other status shows the bare name.
                if (batsmanItem.strikeStatus == "ON_STRIKE") runBinding.batsmenText.text =
                    batsmanItem.name + " *" else runBinding.batsmenText.text = batsmanItem.name
                runBinding.batsmenRText.setText(batsmanItem.runs)
                runBinding.batsmenBText.setText(batsmanItem.balls)
                runBinding.batsmen4Text.setText(batsmanItem.fours)
                runBinding.batsmen6Text.setText(batsmanItem.sixes)
                runBinding.batsmenSrText.setText(batsmanItem.strikeRate)
            } else {
                // The same rule holds for bowlers: liveScoreInning must be a non-null Bowler, or
                // the cast throws.
                val bowler = liveScoreInning as Bowler
                runBinding.batsmenText.setText(bowler.name)
                runBinding.batsmenRText.setText(bowler.overs)
                runBinding.batsmenBText.setText(bowler.maidens)
                runBinding.batsmen4Text.setText(bowler.runs)
                runBinding.batsmen6Text.setText(bowler.wickets)
                runBinding.batsmenSrText.setText(bowler.economy)
            }
            // Data rows use font size 23 and black text, while header rows use 20 and
            // toolbar_color.
            appState.applyScaledFont(runBinding.batsmenText, 23)
            appState.applyScaledFont(runBinding.batsmenRText,23)
            appState.applyScaledFont(runBinding.batsmenBText,23)
            appState.applyScaledFont(runBinding.batsmen4Text,23)
            appState.applyScaledFont(runBinding.batsmen6Text,23)
            appState.applyScaledFont(runBinding.batsmenSrText,23)

            runBinding.batsmenText.setTextColor(context.resources.getColor(R.color.black))
            runBinding.batsmenRText.setTextColor(context.resources.getColor(R.color.black))
            runBinding.batsmenBText.setTextColor(context.resources.getColor(R.color.black))
            runBinding.batsmen4Text.setTextColor(context.resources.getColor(R.color.black))
            runBinding.batsmen6Text.setTextColor(context.resources.getColor(R.color.black))
            runBinding.batsmenSrText.setTextColor(context.resources.getColor(R.color.black))

        }
        return runBinding.root
    }

    /**
     * Refreshes the card from one LiveScore. An empty name hides mainLinear and changes nothing
     * else, so rows from an earlier call stay in addView, only hidden.
     */
    fun setView(liveScore: LiveScore) {
        if (liveScore.name == "" ) {
            binding!!.mainLinear.setVisibility(View.GONE)
        } else {
            binding!!.mainLinear.setVisibility(View.VISIBLE)

            binding!!.description.setText(liveScore.name)
            // Each team's totals are written as " (runs/wickets)", so runs 145 and wickets 3 give
            // " (145/3)". With zero groups or more than four, none of the team views change and
            // they keep what the previous call set.
            if (liveScore.groups.size > 0) {
                // One group fills the first row only and hides the second row and its divider. The
                // branches for two to four groups set both back to visible.
                if (liveScore.groups.size == 1) {
                    binding!!.t1Name.setText("" + liveScore.groups[0].teamName)
                    binding!!.t1Over.setText(java.lang.StringBuilder(" (").append(liveScore.groups[0].runs)
                        .append('/').append(liveScore.groups[0].wickets).append(')').toString())
                    binding!!.t2Diwar.setVisibility(View.GONE)
                    binding!!.t2Linear.setVisibility(View.GONE)
                    // The icon is matched by team name against appState.match.team1Name. Any name that
                    // does not match, including a differing spelling, gets team2Image.
                    if (appState.match.team1Name == liveScore.groups[0].teamName) {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t1Icon)
                    } else {
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t1Icon)
                    }
                } else if (liveScore.groups.size == 2) {
                    binding!!.t2Diwar.setVisibility(View.VISIBLE)
                    binding!!.t2Linear.setVisibility(View.VISIBLE)
                    binding!!.t1Name.setText("" + liveScore.groups[0].teamName)
                    binding!!.t1Over.setText(java.lang.StringBuilder(" (").append(liveScore.groups[0].runs)
                        .append('/').append(liveScore.groups[0].wickets).append(')').toString())
                    binding!!.t2Name.setText("" + liveScore.groups[1].teamName)
                    binding!!.t2Over.setText(java.lang.StringBuilder(" (").append(liveScore.groups[1].runs)
                        .append('/').append(liveScore.groups[1].wickets).append(')').toString())
                    // Icons follow which team is listed first: if groups[0] matches team1Name it
                    // gets team1Image and the second row gets team2Image, otherwise the images
                    // swap rows.
                    if (appState.match.team1Name == liveScore.groups[0].teamName) {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t1Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t2Icon)
                    } else {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t2Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t1Icon)
                    }
                } else if (liveScore.groups.size == 3) {
                    binding!!.t2Diwar.setVisibility(View.VISIBLE)
                    binding!!.t2Linear.setVisibility(View.VISIBLE)
                    binding!!.t1Name.setText("" + liveScore.groups.get(0).teamName)
                    binding!!.t2Name.setText("" + liveScore.groups.get(1).teamName)
                    // A third group is an extra innings for whichever row matches its team name:
                    // it joins the first row if its name equals groups[0], otherwise the second
                    // row. For example, A 200/10, B 150/10 and A 120/4 give t1Over " (200/10 &
                    // 120/4)" and t2Over " (150/10)".
                    if (liveScore.groups[0].teamName == liveScore.groups[2].teamName) {
                        binding!!.t1Over.setText(StringBuilder(" (").append(liveScore.groups[0].runs)
                            .append('/').append(liveScore.groups[0].wickets).append(" & ")
                            .append(liveScore.groups[2].runs).append('/')
                            .append(liveScore.groups[2].wickets).append(')').toString())
                        binding!!.t2Over.setText(StringBuilder(" (").append(liveScore.groups[1].runs)
                            .append('/').append(liveScore.groups[1].wickets).append(')').toString())
                    } else {
                        binding!!.t1Over.setText(StringBuilder(" (").append(liveScore.groups[0].runs)
                            .append('/').append(liveScore.groups[0].wickets).append(')').toString())
                        binding!!.t2Over.setText(StringBuilder(" (").append(liveScore.groups[1].runs)
                            .append('/').append(liveScore.groups[1].wickets).append(" & ")
                            .append(liveScore.groups[2].runs).append('/')
                            .append(liveScore.groups[2].wickets).append(')').toString())
                    }
                    if (appState.match.team1Name == liveScore.groups[0].teamName) {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t1Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t2Icon)
                    } else {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t2Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t1Icon)
                    }
                } else if (liveScore.groups.size == 4) {
                    binding!!.t2Diwar.setVisibility(View.VISIBLE)
                    binding!!.t2Linear.setVisibility(View.VISIBLE)
                    binding!!.t1Name.setText("" + liveScore.groups[0].teamName)
                    binding!!.t2Name.setText("" + liveScore.groups[1].teamName)
                    // With four groups the later innings are paired by name. If groups[2] belongs
                    // to the first team the pairs are 0&2 and 1&3, otherwise 0&3 and 1&2, each
                    // shown as " (r/w & r/w)".
                    if (liveScore.groups[0].teamName == liveScore.groups[2].teamName) {
                        binding!!.t1Over.setText(StringBuilder(" (").append(liveScore.groups[0].runs)
                            .append('/').append(liveScore.groups[0].wickets).append(" & ")
                            .append(liveScore.groups[2].runs).append('/')
                            .append(liveScore.groups[2].wickets).append(')').toString())
                        binding!!.t2Over.setText(
                            StringBuilder(" (").append(liveScore.groups[1].runs)
                                .append('/').append(liveScore.groups[1].wickets).append(" & ")
                                .append(liveScore.groups[3].runs).append('/')
                                .append(liveScore.groups[3].wickets).append(')').toString()
                        )
                    } else {
                        binding!!.t1Over.setText(
                            StringBuilder(" (").append(liveScore.groups[0].runs)
                                .append('/').append(liveScore.groups[0].wickets).append(" & ")
                                .append(liveScore.groups[3].runs).append('/')
                                .append(liveScore.groups[3].wickets).append(')').toString()
                        )
                        binding!!.t2Over.setText(
                            StringBuilder(" (").append(liveScore.groups[1].runs)
                                .append('/').append(liveScore.groups[1].wickets).append(" & ")
                                .append(liveScore.groups[2].runs).append('/')
                                .append(liveScore.groups[2].wickets).append(')').toString()
                        )
                    }
                    if (appState.match.team1Name == liveScore.groups[0].teamName) {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t1Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t2Icon)
                    } else {
                        ImageLoader.getInstance().loadImage(context, appState.match.team1Image, binding!!.t2Icon)
                        ImageLoader.getInstance().loadImage(context, appState.match.team2Image, binding!!.t1Icon)
                    }
                }
            }

            // Clearing addView and hiding the run-rate bar first means each call starts from an
            // empty lower area, so rows are not duplicated across refreshes.
            binding!!.addView.removeAllViews()
            binding!!.runrateLinear.setVisibility(View.GONE)
            // All rows below the team scores are built only when appState.enabled is false. When it is
            // true, the area stays empty after being cleared above.
            if(!appState.enabled) {
                // Both the empty string and the literal text "null" count as no value. crr and rrr
                // keep any earlier text when their value is missing, since only the shared bar's
                // visibility is decided here.
                if (liveScore.runRate != "" && liveScore.runRate != "null") {
                    binding!!.crr.setText("CRR: ${liveScore.runRate}")
                    binding!!.runrateLinear.setVisibility(View.VISIBLE)
                }
                if (liveScore.requiredRunRate != "" && liveScore.requiredRunRate != "null") {
                    binding!!.rrr.setText("RRR: ${liveScore.requiredRunRate}")
                    binding!!.runrateLinear.setVisibility(View.VISIBLE)
                }
                // A header row is added only when there is at least one item. Every item is then
                // passed to buildRow as a batsman, so each one must be a Batsmen.
                if (liveScore.items.size > 0) {
                    binding!!.addView.addView(buildRow(true, true, null))
                    // The inclusive range 0..size-1 visits every index once, so for three items it
                    // visits 0, 1 and 2.
                    for (i in 0..liveScore.items.size - 1) {
                        binding!!.addView.addView(
                            buildRow(
                                false,
                                true,
                                liveScore.items[i]
                            )
                        )
                    }
                }
                // One bowler, shown under its own bowler header.
                if (liveScore.bowler != null) {
                    binding!!.addView.addView(buildRow(true, false, null))
                    binding!!.addView.addView(buildRow(false, false, liveScore.bowler))
                }

                // The ball strip is added last, below the batsman and bowler tables.
                if (liveScore.balls.size > 0) {
                    binding!!.addView.addView(overBalls(liveScore.balls))
                }
            }
        }
    }

    /**
     * Builds a detached strip titled "This Over" with one TextView for each Label in balls, in
     * list order, and returns its root for the caller to add.
     */
    private fun overBalls(balls: ArrayList<Label>): View {
        val overBinding: OverlayBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ball_list,
            null,
            false
        )
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            60 * appState.designHeight / 1280
        )
        overBinding.mainLinear.setLayoutParams(layoutParams)
        overBinding.mainLinear.setPadding(20 * appState.designWidth / 720, 0, 20 * appState.designWidth / 720, 0)
        appState.applyScaledFont(overBinding.overText, 25)
        overBinding.overText.setText("This Over")
        // Clears any children the ball_list layout itself defines, so the strip holds only the
        // labels added below.
        overBinding.addView.removeAllViews()
        for (ball in balls) {
            val ballView = TextView(context)
            // Both sides come from designWidth, which keeps each label square. At designWidth 720
            // it is 40 by 40 pixels with 5-pixel margins on each side, so every ball takes 50
            // pixels of the row.
            val ballParams = LayoutParams(
                40 * appState.designWidth / 720,
                40 * appState.designWidth / 720
            )
            ballParams.leftMargin = 5 * appState.designWidth / 720
            ballParams.rightMargin = 5 * appState.designWidth / 720
            ballView.setLayoutParams(ballParams)
            ballView.setGravity(Gravity.CENTER)
            ballView.setTextColor(Color.WHITE)
            // String concatenation turns a null text into the word "null" rather than throwing.
            ballView.text = "" + ball.text
            appState.applyScaledFont(ballView, 20)
            ballView.setBackgroundResource(R.drawable.balll)
            overBinding.addView.addView(ballView)
        }
        return overBinding.root
    }
}
