/*
 * Turns a flat list of cricket scorecard entries into RecyclerView rows: innings headers, batting
 * and bowling tables, extras, totals, fall-of-wickets lines and native ad slots. getItemViewType
 * reads each item's viewType. onCreateViewHolder maps that number to one of ten inner holder
 * classes, and onBindViewHolder casts both holder and item back to the types that number implies
 * before writing text. Each holder wraps a live_list binding and, in its init block, chooses which
 * sections are visible and sizes them by scaling reference numbers against screenSizer's
 * designWidth and designHeight. Fixed labels and styling are set once at creation and bind writes
 * only per-item values, which relies on RecyclerView reusing a holder only for the same view type.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.binding.BaseBatsmenBinding
import com.dream.live.fanta.circle.app.R
import live.model.BatsmanItem
import live.model.Bowler
import live.model.ExtrasItem
import live.model.ListItem
import live.model.InningsSummary
import live.model.SectionHeader
import live.model.WicketRow
import java.util.Locale

/**
 * Private to this file; lets the adapter compare an item's viewType with the constants below, so
 * the numbers the model stores in viewType must equal those constants for the right holder and
 * cast to be chosen.
 */
private val ListItem.type get() = viewType

/**
 * The context is kept for text colors and native ad loading, and the list passed in is assigned to
 * items as is.
 */
class ScorecardAdapter(var context: Context, arrayList: java.util.ArrayList<ListItem>
                  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every count, type and bind call; after changing or replacing it, the owner must call
     * a RecyclerView notify method so positions and view types stay in step.
     */
    var items: java.util.ArrayList<ListItem> = arrayList
    /**
     * View type numbers compared with ListItem.viewType; 10 is not among them, so an item carrying
     * 10 or any other unlisted value gets the fallback holder from onCreateViewHolder.
     */
    private val INNINGS_HEADER = 1
    private val BATSMEN_HEADER = 2
    private val BATSMAN_ROW = 3
    private val EXTRAS_ROW = 4
    private val TOTAL_ROW = 5
    private val BOWLER_HEADER = 6
    private val BOWLER_ROW = 7
    private val WICKETS_HEADER = 8
    private val WICKET_ROW = 9
    private val AD_VIEW = 11
    /**
     * Shared instance read by every holder's init for designWidth, designHeight and font scaling,
     * and by the ad branch of onBindViewHolder for showRewarded.
     */
    var screenSizer: AdManager = AdManager.getInstance()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView passes this same number to onCreateViewHolder and pools recycled holders by it.
     */
    override fun getItemViewType(position: Int): Int {
        // Determine the view type based on item
        return items[position].type
    }

    /**
     * Dispatches on the item's type and casts holder and item to the pair that type implies; an
     * item whose class does not match its viewType (for example a Bowler carrying 3) throws
     * ClassCastException here. The three header types only cast the holder, since their labels
     * were written in init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position].type == INNINGS_HEADER) {
            val headerHolder = holder as InningsHeaderHolder
            val headerItem = items[position] as InningsSummary
            // text1 gets the innings name through SpanHelper, starting from an empty builder with
            // a space as the trailing character argument.
            val text1 = headerHolder.binding.text1

            SpanHelper.appendSpan(StringBuilders.newBuilder(""),
                    headerItem.innings, ' ', text1)
            // The literal string "null" is treated like a missing team, so nothing is shown for
            // it. Example: "Team A" becomes "(team a)", lowercased with the device's default
            // locale. Clearing text2 in the else branch matters because a reused holder may still
            // show an earlier team.
            if (!headerItem.battingTeam.isNullOrEmpty() && headerItem.battingTeam != "null") {
                headerHolder.binding.text2.setText("(" + headerItem.battingTeam!!.lowercase(Locale.getDefault()) + ")")
            } else {
                headerHolder.binding.text2.setText("")
            }

            // Example: score 120 and wickets 4 give "120/4 ", including the trailing space.
            headerHolder.binding.text3.setText(StringBuilders.newBuilder("").append(headerItem.score).append('/').append(headerItem.wickets).append(' ').toString())

            val text4 = headerHolder.binding.text4
            // The overs value goes through the same SpanHelper call as text1, with a builder
            // already holding '(' and ')' as the trailing character argument.
            SpanHelper.appendSpan(StringBuilder().append('('), headerItem.overs, ')', text4)
        } else if (items[position].type == BATSMEN_HEADER) {
            // Nothing to bind; the column labels were written once in BatsmenHeaderHolder's init.
            val headerHolder = holder as BatsmenHeaderHolder
        } else if (items[position].type == BATSMAN_ROW) {
            val rowHolder = holder as BatsmanRowHolder
            val rowItem = items[position] as BatsmanItem
            // Bind data for batsman row
            if (rowItem.status == "ON_STRIKE"){
                // Only a status exactly equal to "ON_STRIKE" adds " *" after the name; any other
                // status, including null, shows the plain name.
                rowHolder.binding.batsmenText.setText(StringBuilders.newBuilder("").append(rowItem.name).append(" *").toString())
            } else{
                // "" plus a value turns a null name into the text "null"; the same holds for every
                // field written this way below.
                rowHolder.binding.batsmenText.setText("" + rowItem.name)
            }
            // Columns follow the header order R, B, 4s, 6s, SR; each value is converted to text as
            // is, with no rounding, so strikeRate appears however its type prints.
            rowHolder.binding.batsmenRText.setText("" + rowItem.runs)
            rowHolder.binding.batsmenBText.setText(""+rowItem.balls)
            rowHolder.binding.batsmen4Text.setText(""+rowItem.fours)
            rowHolder.binding.batsmen6Text.setText(""+rowItem.sixes)
            rowHolder.binding.batsmenSrText.setText(""+rowItem.strikeRate)
            // outBy is the extra line made visible in BatsmanRowHolder's init; it carries the
            // dismissal text.
            rowHolder.binding.outBy.setText(""+rowItem.dismissal)
        } else if (items[position].type == EXTRAS_ROW) {
            val rowHolder = holder as ExtrasRowHolder
            val rowItem = items[position] as ExtrasItem
            // Bind data for extras row
            rowHolder.binding.text1.setText("Extras: ")
            // text3 holds the extras total and text4 the breakdown after it.
            rowHolder.binding.text3.setText(""+rowItem.total)

            val b=rowItem.byes
            val lb=rowItem.legByes
            val nb=rowItem.noBalls
            val w=rowItem.wides
            val p=rowItem.penalties


            // Example: byes 1, leg byes 2, no-balls 0, wides 3, penalties 0 give " (b 1, lb 2, nb
            // 0, w 3, p 0)"; the leading space separates it from the total.
            rowHolder.binding.text4.setText(" (b "+b+", lb "+lb+", nb "+nb+", w "+w+", p "+p+")")


        } else if (items[position].type == TOTAL_ROW) {
            val rowHolder = holder as TotalRowHolder
            // Totals are stored as a SectionHeader: title goes to the grey label text1, subtitle
            // to text4, which TotalRowHolder widens and left-aligns.
            val rowItem = items[position] as SectionHeader
            // Bind data for total row
            rowHolder.binding.text1.setText(""+rowItem.title)
            rowHolder.binding.text4.setText(""+rowItem.subtitle)
        } else if (items[position].type == BOWLER_HEADER) {
            // Nothing to bind; the bowling labels come from BowlerHeaderHolder's init.
            val headerHolder = holder as BowlerHeaderHolder
        } else if (items[position].type == BOWLER_ROW) {
            val rowHolder = holder as BowlerRowHolder
            // Bowler figures reuse the batting column views: batsmenRText holds overs,
            // batsmenBText maidens, batsmen4Text runs, batsmen6Text wickets and batsmenSrText
            // economy, matching the O M R W ER labels.
            val rowItem = items[position] as Bowler
            // Bind data for bowler row
            rowHolder.binding.batsmenText.setText("" + rowItem.name)
            rowHolder.binding.batsmenRText.setText("" + rowItem.overs)
            rowHolder.binding.batsmenBText.setText(""+rowItem.maidens)
            rowHolder.binding.batsmen4Text.setText(""+rowItem.runs)
            rowHolder.binding.batsmen6Text.setText(""+rowItem.wickets)
            rowHolder.binding.batsmenSrText.setText(""+rowItem.economy)



        } else if (items[position].type == WICKETS_HEADER) {
            // Nothing to bind; the column labels come from WicketsHeaderHolder's init.
            val headerHolder = holder as WicketsHeaderHolder
        } else if (items[position].type == WICKET_ROW) {
            val rowHolder = holder as WicketRowHolder
            // In a WicketRow, `footer` fills the wide left column,
            // "title-subtitle" fills the SCORE column, and `imageUrl` fills the OVER column. For
            // example, title "120" and subtitle "4" show as "120-4".
            val rowItem = items[position] as WicketRow
            // Bind data for wicket row
            rowHolder.binding.text1.setText("" + rowItem.footer)
            rowHolder.binding.text3.setText(StringBuilders.newBuilder("").append(rowItem.title).append('-').append(rowItem.subtitle).toString())
            rowHolder.binding.text4.setText(""+rowItem.imageUrl)

        } else if (items[position].type == AD_VIEW) {
            val rowHolder = holder as AdHolder

            // The flag is read on every bind, so a recycled ad holder follows its current value;
            // the GONE branch is what hides a frame left visible by an earlier bind.
            if (screenSizer.showRewarded) {
                rowHolder.binding.adFrame.visibility=View.VISIBLE

                // A native ad is requested into nativeFrame on every bind while the flag is set,
                // including rebinds of the same holder after scrolling.
                NativeAdManager.getInstance().populateNativeAd(context,rowHolder.binding.nativeFrame)

            }else{
                rowHolder.binding.adFrame.visibility=View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type inflates the same layout; each holder shows only the sections it needs
        val binding =
                DataBindingUtil.inflate<BaseBatsmenBinding>(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.live_list,
                        parent,
                        false
                )
        // An unlisted viewType falls through to a BatsmenHeaderHolder, so such an item shows the
        // BATSMEN label row and onBindViewHolder, matching none of its branches, writes nothing
        // into it.
        if (viewType == INNINGS_HEADER) {
            return InningsHeaderHolder( binding)
        } else if (viewType == BATSMEN_HEADER) {
            return BatsmenHeaderHolder( binding)
        } else if (viewType == BATSMAN_ROW) {
            return BatsmanRowHolder( binding)
        } else if (viewType == EXTRAS_ROW) {
            return ExtrasRowHolder( binding)
        } else if (viewType == TOTAL_ROW) {
            return TotalRowHolder( binding)
        } else if (viewType == BOWLER_HEADER) {
            return BowlerHeaderHolder( binding)
        } else if (viewType == BOWLER_ROW) {
            return BowlerRowHolder( binding)
        } else if (viewType == WICKETS_HEADER) {
            return WicketsHeaderHolder( binding)
        } else if (viewType == WICKET_ROW) {
            return WicketRowHolder( binding)
        } else if (viewType == AD_VIEW) {
            return AdHolder( binding)
        } else {
            // Default case for unknown viewType
            return BatsmenHeaderHolder( binding)
        }
    }

    /**
     * Innings summary bar: hides the batting table and shows otherLinear as a full-width grey bar.
     */
    inner class InningsHeaderHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {


            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.VISIBLE)

            // Sizes are pixels scaled from a 1280-tall reference with integer division; at
            // designHeight 1920 the bar is 1920*62/1280 = 93 px. Widths use a 720-wide reference
            // the same way: at designWidth 1080 the padding is 1080*25/720 = 37 px, truncated from
            // 37.5.
            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (62)) / (1280))
            binding.otherLinear.layoutParams=laplayp

            binding.otherLinear.setPadding((screenSizer.designWidth * (25)) / (720),0,(screenSizer.designWidth * (25)) / (720),0)

            // Fixed light grey background, unlike the other rows, which keep the layout's own.
            binding.otherLinear.setBackgroundColor(Color.parseColor("#EEEEEE"))

            // text2 gets weight 1 so it absorbs the space left in otherLinear after the other
            // texts are measured.
            var laplaypY=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            binding.text2.layoutParams=laplaypY

            // Larger size 35 for innings name and score, smaller 27 for team and overs.
            screenSizer.applyScaledFont(binding.text1,35)
            screenSizer.applyScaledFont(binding.text2,27)
            screenSizer.applyScaledFont(binding.text3,35)
            screenSizer.applyScaledFont(binding.text4,27)



            // All four texts take the toolbar_color resource through TextColorSetter.
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text1)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text2)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text3)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text4)



        }
    }

    /**
     * Column header for the batting table; labels are written here rather than in bind because
     * this holder is only ever reused for the same view type.
     */
    inner class BatsmenHeaderHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.VISIBLE)

            binding.otherLinear.setVisibility(View.GONE)

            // Headers size batsmenLinear itself, while row holders size mainLinear: 47 on the 1280
            // scale tall with 15 on the 720 scale on each side.
            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (47)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.batsmenLinear.layoutParams=laplayp

            binding.batsmenLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)


            // One LayoutParams object is shared by all five stat columns, each 70 on the 720 scale
            // wide (105 px at designWidth 1080); changing it later would change all five at once.
            var laplaypR=LinearLayout.LayoutParams((screenSizer.designWidth * (70)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.batsmenRText.layoutParams=laplaypR
            binding.batsmenBText.layoutParams=laplaypR
            binding.batsmen4Text.layoutParams=laplaypR
            binding.batsmen6Text.layoutParams=laplaypR
            binding.batsmenSrText.layoutParams=laplaypR

            binding.batsmenText.setText("BATSMEN")
            binding.batsmenRText.setText("R")
            binding.batsmenBText.setText("B")
            binding.batsmen4Text.setText("4s")
            binding.batsmen6Text.setText("6s")
            binding.batsmenSrText.setText("SR")

            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenRText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenBText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmen4Text)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmen6Text)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenSrText)


            // Every header label uses size 20.
            screenSizer.applyScaledFont(binding.batsmenText,20)
            screenSizer.applyScaledFont(binding.batsmenRText,20)
            screenSizer.applyScaledFont(binding.batsmenBText,20)
            screenSizer.applyScaledFont(binding.batsmen4Text,20)
            screenSizer.applyScaledFont(binding.batsmen6Text,20)
            screenSizer.applyScaledFont(binding.batsmenSrText,20)



        }
    }

    /**
     * Batting row: shows the table, the dismissal line and the thin strip, 70 on the 1280 scale
     * tall.
     */
    inner class BatsmanRowHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.VISIBLE)

            binding.otherLinear.setVisibility(View.GONE)

            binding.outBy.setVisibility(View.VISIBLE)

            // liti gets a height of 2 on the 1280 scale below, e.g. 3 px at designHeight 1920,
            // making it a thin full-width strip.
            binding.liti.setVisibility(View.VISIBLE)

            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (70)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.mainLinear.layoutParams=laplayp


            binding.batsmenLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)
            // outBy is the only view in this row with bottom padding, 10 on the 1280 scale.
            binding.outBy.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),(screenSizer.designHeight * (10)) / (1280))


            var laplaypR=LinearLayout.LayoutParams((screenSizer.designWidth * (70)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.batsmenRText.layoutParams=laplaypR
            binding.batsmenBText.layoutParams=laplaypR
            binding.batsmen4Text.layoutParams=laplaypR
            binding.batsmen6Text.layoutParams=laplaypR
            binding.batsmenSrText.layoutParams=laplaypR

            var laplaypliti=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (2)) / (1280))
            binding.liti.layoutParams=laplaypliti

            // Row values are fixed black, while header labels use toolbar_color.
            binding.batsmenText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenRText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenBText.setTextColor(Color.parseColor("#000000"))
            binding.batsmen4Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmen6Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmenSrText.setTextColor(Color.parseColor("#000000"))

            // Values at size 23, the dismissal line smaller at 20.
            screenSizer.applyScaledFont(binding.batsmenText,23)
            screenSizer.applyScaledFont(binding.batsmenRText,23)
            screenSizer.applyScaledFont(binding.batsmenBText,23)
            screenSizer.applyScaledFont(binding.batsmen4Text,23)
            screenSizer.applyScaledFont(binding.batsmen6Text,23)
            screenSizer.applyScaledFont(binding.batsmenSrText,23)
            screenSizer.applyScaledFont(binding.outBy,20)


        }
    }

    /**
     * Bowling column header with the same geometry as BatsmenHeaderHolder; only the labels differ.
     */
    inner class BowlerHeaderHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.VISIBLE)

            binding.otherLinear.setVisibility(View.GONE)

            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (47)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.batsmenLinear.layoutParams=laplayp

            binding.batsmenLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)

            var laplaypR=LinearLayout.LayoutParams((screenSizer.designWidth * (70)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.batsmenRText.layoutParams=laplaypR
            binding.batsmenBText.layoutParams=laplaypR
            binding.batsmen4Text.layoutParams=laplaypR
            binding.batsmen6Text.layoutParams=laplaypR
            binding.batsmenSrText.layoutParams=laplaypR

            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenRText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenBText)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmen4Text)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmen6Text)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.batsmenSrText)

            // Labels map in order onto the five columns that onBindViewHolder fills with overs,
            // maidens, runs, wickets and economy.
            binding.batsmenText.setText("BOWLER")
            binding.batsmenRText.setText("O")
            binding.batsmenBText.setText("M")
            binding.batsmen4Text.setText("R")
            binding.batsmen6Text.setText("W")
            binding.batsmenSrText.setText("ER")

            screenSizer.applyScaledFont(binding.batsmenText,20)
            screenSizer.applyScaledFont(binding.batsmenRText,20)
            screenSizer.applyScaledFont(binding.batsmenBText,20)
            screenSizer.applyScaledFont(binding.batsmen4Text,20)
            screenSizer.applyScaledFont(binding.batsmen6Text,20)
            screenSizer.applyScaledFont(binding.batsmenSrText,20)



        }
    }

    /**
     * Bowling row; unlike BatsmanRowHolder it leaves outBy's visibility as the layout has it and
     * is 52 tall on the 1280 scale instead of 70.
     */
    inner class BowlerRowHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.VISIBLE)

            binding.otherLinear.setVisibility(View.GONE)

            binding.liti.setVisibility(View.VISIBLE)

            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (52)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.mainLinear.layoutParams=laplayp

            binding.batsmenLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)

            var laplaypR=LinearLayout.LayoutParams((screenSizer.designWidth * (70)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.batsmenRText.layoutParams=laplaypR
            binding.batsmenBText.layoutParams=laplaypR
            binding.batsmen4Text.layoutParams=laplaypR
            binding.batsmen6Text.layoutParams=laplaypR
            binding.batsmenSrText.layoutParams=laplaypR

            var laplaypliti=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (2)) / (1280))
            binding.liti.layoutParams=laplaypliti

            binding.batsmenText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenRText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenBText.setTextColor(Color.parseColor("#000000"))
            binding.batsmen4Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmen6Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmenSrText.setTextColor(Color.parseColor("#000000"))

            screenSizer.applyScaledFont(binding.batsmenText,23)
            screenSizer.applyScaledFont(binding.batsmenRText,23)
            screenSizer.applyScaledFont(binding.batsmenBText,23)
            screenSizer.applyScaledFont(binding.batsmen4Text,23)
            screenSizer.applyScaledFont(binding.batsmen6Text,23)
            screenSizer.applyScaledFont(binding.batsmenSrText,23)



        }
    }

    /**
     * Extras row built on otherLinear: grey label in text1, total in text3, breakdown in text4.
     */
    inner class ExtrasRowHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.VISIBLE)

            binding.liti.setVisibility(View.VISIBLE)

            // 60 tall on the 1280 scale, with the usual 15-unit side margins.
            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (60)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.mainLinear.layoutParams=laplayp

            binding.otherLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)


            // text2 is never written for extras; its weight of 1 makes it the flexible gap in
            // otherLinear.
            var laplaypY=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            binding.text2.layoutParams=laplaypY



            var laplaypliti=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (2)) / (1280))
            binding.liti.layoutParams=laplaypliti


            // Total and breakdown at 25, slightly larger than the label text at 23.
            screenSizer.applyScaledFont(binding.text1,23)
            screenSizer.applyScaledFont(binding.text2,23)
            screenSizer.applyScaledFont(binding.text3,25)
            screenSizer.applyScaledFont(binding.text4,25)


            // Only the label turns grey; the other texts keep the layout's color.
            binding.text1.setTextColor(Color.parseColor("#808080"))


        }
    }

    /**
     * Total row: the only row holder with a WRAP_CONTENT height, plus 20-unit top and bottom
     * margins on the 1280 scale.
     */
    inner class TotalRowHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.VISIBLE)
            binding.liti.setVisibility(View.VISIBLE)


            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.topMargin=(screenSizer.designHeight * (20)) / (1280)
            laplayp.bottomMargin=(screenSizer.designHeight * (20)) / (1280)
            binding.mainLinear.layoutParams=laplayp

            binding.otherLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)



            // text4 takes weight 1 with a left margin of 50 on the 720 scale, 75 px at designWidth
            // 1080.
            var laplaypYY=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            laplaypYY.leftMargin=(screenSizer.designWidth * (50)) / (720)
            binding.text4.layoutParams=laplaypYY


            // The strip gets a 15-unit top margin on the 1280 scale in addition to its 2-unit
            // height.
            var laplaypliti=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (2))/ (1280))
            laplaypliti.topMargin=(screenSizer.designHeight * (15)) / (1280)
            binding.liti.layoutParams=laplaypliti

            screenSizer.applyScaledFont(binding.text1,23)
            screenSizer.applyScaledFont(binding.text2,23)
            screenSizer.applyScaledFont(binding.text3,23)
            screenSizer.applyScaledFont(binding.text4,23)

            // Subtitle is left-aligned and vertically centred within its weighted width.
            binding.text4.setGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)

            binding.text1.setTextColor(Color.parseColor("#808080"))



        }
    }

    /**
     * Fall-of-wickets header; sizes otherLinear directly and adds a 10-unit top margin on the 1280
     * scale.
     */
    inner class WicketsHeaderHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.VISIBLE)

            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (47)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.topMargin=(screenSizer.designHeight * (10)) / (1280)
            binding.otherLinear.layoutParams=laplayp

            binding.otherLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)

            var laplaypY=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            binding.text2.layoutParams=laplaypY

            // SCORE and OVER columns share one params object 120 wide on the 720 scale;
            // WicketRowHolder uses the same width so values sit under these labels.
            var laplaypYY=LinearLayout.LayoutParams((screenSizer.designWidth * (120)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.text3.layoutParams=laplaypYY
            binding.text4.layoutParams=laplaypYY

            screenSizer.applyScaledFont(binding.text1,20)
            screenSizer.applyScaledFont(binding.text2,20)
            screenSizer.applyScaledFont(binding.text3,20)
            screenSizer.applyScaledFont(binding.text4,20)

            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text1)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text2)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text3)
            TextColorSetter.setColor(context,R.color.toolbar_color,binding.text4)


            // text2 gets no label; it only fills the weighted gap.
            binding.text1.setText("FALL OF WICKETS")
            binding.text3.setText("SCORE")
            binding.text4.setText("OVER")


        }
    }

    /**
     * Fall-of-wickets row using the same column widths as the header, so text1, text3 and text4
     * line up under FALL OF WICKETS, SCORE and OVER.
     */
    inner class WicketRowHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.VISIBLE)

            binding.liti.setVisibility(View.VISIBLE)

            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (52)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            binding.mainLinear.layoutParams=laplayp

            binding.otherLinear.setPadding((screenSizer.designWidth * (20)) / (720),0,(screenSizer.designWidth * (20)) / (720),0)

            var laplaypY=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
            binding.text2.layoutParams=laplaypY


            var laplaypliti=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (2)) / (1280))
            binding.liti.layoutParams=laplaypliti

            var laplaypYYY=LinearLayout.LayoutParams((screenSizer.designWidth * (120)) / (720),LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.text3.layoutParams=laplaypYYY
            binding.text4.layoutParams=laplaypYYY

            // All four texts at size 23, above the header's 20.
            screenSizer.applyScaledFont(binding.text1,23)
            screenSizer.applyScaledFont(binding.text2,23)
            screenSizer.applyScaledFont(binding.text3,23)
            screenSizer.applyScaledFont(binding.text4,23)




        }
    }

    /**
     * Ad slot: hides both text sections; the VISIBLE set on adFrame here is only a starting state,
     * since every bind resets it from showRewarded.
     */
    inner class AdHolder(val binding: BaseBatsmenBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.batsmenLinear.setVisibility(View.GONE)

            binding.otherLinear.setVisibility(View.GONE)

            binding.adFrame.setVisibility(View.VISIBLE)


            // The frame is 450 tall on the 1280 scale, e.g. 675 px at designHeight 1920, with
            // 15-unit side margins and 10-unit top and bottom margins.
            var laplayp=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(screenSizer.designHeight * (450)) / (1280))
            laplayp.leftMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.rightMargin=(screenSizer.designWidth * (15)) / (720)
            laplayp.topMargin=(screenSizer.designHeight * (10)) / (1280)
            laplayp.bottomMargin=(screenSizer.designHeight * (10)) / (1280)
            binding.adFrame.layoutParams=laplayp


        }
    }
}
