/*
 * Renders a cricket scorecard in a RecyclerView from a mixed list of ListItem rows, where each
 * item's viewType picks both the holder class and the bind branch. onCreateViewHolder inflates the
 * same live_list layout for every type. Each holder's init then shapes that layout once: which of
 * batsmenLinear, otherLinear, liti, outBy and adFrame show, their sizes, fonts and colours, and
 * any fixed column labels. onBindViewHolder only writes an item's values into the views that init
 * prepared. Every size is in design units scaled through the shared scaler against a 720 by 1280
 * design, and ad rows are shown or hidden from its showRewarded flag on each bind.
 */
package app.circle.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SpanHelper
import app.adapter.StringBuilders
import app.adapter.TextColorSetter
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.binding.BaseBatsmenBinding
import app.match.Banner
import app.match.Bowler
import app.match.BatsmanEntry
import app.match.ExtrasEntry
import app.match.Message
import app.match.InningsHeader
import com.dream.live.fanta.circle.app.R
import live.model.ListItem

/**
 * getItemCount, getItemViewType and onBindViewHolder read items directly, so after the list is
 * changed or replaced the caller must notify the adapter before RecyclerView shows it. context is
 * nullable and is handed as it is to TextColorSetter and NativeAdManager.
 */
class ScorecardAdapter(
    var context: Context?,
    var items: ArrayList<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every holder reads this through inner-class access: designWidth and designHeight scale each
     * size, applyScaledFont sets text sizes, and showRewarded decides whether ad rows show. Sizes
     * are written as units * designWidth / 720 or units * designHeight / 1280, multiplying first
     * so integer division keeps precision. With designHeight 1920, 62 * 1920 / 1280 gives 93,
     * whereas dividing 62 by 1280 first would give 0.
     */
    var scaler = AdManager.getInstance()

    override fun getItemCount(): Int {
        // An empty list gives zero rows and no bind calls.
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value chooses the holder in onCreateViewHolder and the branch in onBindViewHolder.
        // RecyclerView reuses a holder only for a position of the same type, so the layout each
        // holder sets in init stays valid across binds.
        return items[position].viewType
    }

    /**
     * Each branch casts both the holder and the item, so an item's viewType must match its class:
     * 1 InningsHeader, 3 BatsmanEntry, 4 ExtrasEntry, 5 Message, 7 Bowler, 9 Banner. Any other pairing
     * makes the cast throw ClassCastException. Types 2, 6 and 8 are fixed headers whose labels are
     * set in init, so they bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A viewType with no branch here binds nothing, so its row shows only what its holder's
        // init wrote.
        if (items[position].viewType == 1){

            val headerHolder=holder as HeaderHolder
            val headerData = items[position] as InningsHeader
            SpanHelper.setSpanText(StringBuilders.create(""),headerData.title,' ',headerHolder.binding.text1)
            // text2 and text4 are cleared on each bind, so a recycled header never shows stale
            // text in them; HeaderHolder styles them but this branch gives them no data.
            headerHolder.binding.text2.text=""

            SpanHelper.setSpanText(StringBuilders.create(""),headerData.subtitle,' ',headerHolder.binding.text3)
            headerHolder.binding.text4.text=""


        } else if (items[position].viewType == 2){


            val viewHolder=holder as BatsmenHeaderHolder


        }else if (items[position].viewType == 3){

            val viewHolder=holder as BatsmanRowHolder



            val data = items[position] as BatsmanEntry
            // name and notOutMark are joined with no separator.
            viewHolder.binding.batsmenText.text=StringBuilders.create("").append(data.name).append(data.notOutMark).toString()
            // The five number columns follow BatsmenHeaderHolder's labels in order: R runs, B
            // balls, 4s fours, 6s sixes, SR strikeRate. A string template turns a null value into
            // the text null rather than a blank.
            viewHolder.binding.batsmenRText.text="${data.runs}"
            viewHolder.binding.batsmenBText.text="${data.balls}"
            viewHolder.binding.batsmen4Text.text="${data.fours}"
            viewHolder.binding.batsmen6Text.text="${data.sixes}"
            viewHolder.binding.batsmenSrText.text="${data.strikeRate}"
            // outBy is made visible only by BatsmanRowHolder, so this dismissal text shows only in
            // this row type.
            viewHolder.binding.outBy.text="${data.dismissal}"

        }else if (items[position].viewType == 4){

            val viewHolder=holder as ExtrasHolder
            val data = items[position] as ExtrasEntry
            // With total 12, byes 1, legByes 2, noBalls 0 and wides 9, the row reads Extras: in
            // text1, 12 in text3 and " (b 1, lb 2, nb 0, w 9)" in text4. total is shown as given,
            // not summed from the parts.
            viewHolder.binding.text1.text = "Extras: "
            viewHolder.binding.text3.text="${data.total}"
            viewHolder.binding.text4.text=" (b ${data.byes}, lb ${data.legByes}, nb ${data.noBalls}, w ${data.wides})"


        }
        else if (items[position].viewType == 5){

            val viewHolder=holder as SummaryRowHolder
            val data=items[position] as Message

            // title goes to text1, which SummaryRowHolder makes grey, and body goes to text4,
            // which has the 50-unit left margin set there.
            viewHolder.binding.text1.text="${data.title}"
            viewHolder.binding.text4.text="${data.body}"

        } else if (items[position].viewType == 6){


            val viewHolder=holder as BowlerHeaderHolder


        }else if (items[position].viewType == 7){

            val viewHolder=holder as BowlerRowHolder
           val data=items[position] as Bowler

            // Bowler values reuse the batsmen column views under the BowlerHeaderHolder labels: O
            // overs, M maidens, R runs, W wickets, ER economy.
            viewHolder.binding.batsmenText.text="${data.name}"
            viewHolder.binding.batsmenRText.text="${data.overs}"
            viewHolder.binding.batsmenBText.text="${data.maidens}"
            viewHolder.binding.batsmen4Text.text="${data.runs}"
            viewHolder.binding.batsmen6Text.text="${data.wickets}"
            viewHolder.binding.batsmenSrText.text="${data.economy}"

        }else if (items[position].viewType == 8){

            val viewHolder=holder as FallOfWicketsHolder

        }else if (items[position].viewType == 9){

            val viewHolder=holder as WicketRowHolder
            val data=items[position] as Banner
            viewHolder.binding.text1.text="${data.title}"
            // text3 joins url and count with a hyphen, so url "a" and count 3 show as a-3. text3
            // and text4 sit in the 120-unit columns that FallOfWicketsHolder heads SCORE and OVER.
            viewHolder.binding.text3.text=StringBuilders.create("").append(data.url).append('-').append(data.count).toString()
            viewHolder.binding.text4.text="${data.subtitle}"

        }else if (items[position].viewType == 11){

            // Visibility is decided on every bind, not only in init, because a recycled
            // NativeAdHolder may already have been shown. When showRewarded is false adFrame goes
            // GONE and takes no space; when it is true, NativeAdManager fills nativeFrame again
            // for this bind.
            val nativeAdHolder=holder as NativeAdHolder
            if (scaler.showRewarded){
                nativeAdHolder.binding.adFrame.visibility=View.VISIBLE
                NativeAdManager.getInstance().populateNativeAd(context,nativeAdHolder.binding.nativeFrame)
            }else{
                nativeAdHolder.binding.adFrame.visibility=View.GONE


            }


        }




    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type inflates the same live_list layout into one BaseBatsmenBinding with
        // attachToParent false, so RecyclerView attaches the view itself; the holder class alone
        // decides which parts of the layout show.
        val binding: BaseBatsmenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.live_list, parent, false
        )

        if (viewType == 1) {
            return HeaderHolder(binding)
        } else if (viewType == 2) {
            return BatsmenHeaderHolder(binding)
        }else if (viewType == 3){
            return BatsmanRowHolder(binding)

        }else if (viewType == 4){
            return ExtrasHolder(binding)

        }else if (viewType == 5){
            return SummaryRowHolder(binding)

        }else if (viewType == 6){
            return BowlerHeaderHolder(binding)

        }else if (viewType == 7){
            return BowlerRowHolder(binding)

        }else if (viewType == 8){
            return FallOfWicketsHolder(binding)

        }else if (viewType == 9){
            return  WicketRowHolder(binding)

        }else if (viewType == 11){
            return  NativeAdHolder(binding)
        }




        // viewType 10 and any unlisted value fall through to a BatsmenHeaderHolder. Such a row
        // shows the batsmen column labels, and onBindViewHolder writes nothing into it.
        return BatsmenHeaderHolder(binding)
    }

    /**
     * Header for InningsHeader items. It shows otherLinear at full width on a light grey band 62 design
     * units tall.
     */
    inner class HeaderHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            // Only otherLinear shows; liti and outBy are not changed here and keep the visibility
            // the layout gives them.
            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.VISIBLE

            // At designHeight 1920 the band is 93 pixels. The side padding below, 25 * 1080 / 720
            // at designWidth 1080, is 37 because integer division drops the .5.
            var height = 62 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
               height
            )
            // This holder sizes otherLinear itself, whereas the row holders size mainLinear, so
            // this band gets no side margins here.
            binding.otherLinear.layoutParams = paramsForParent
            binding.otherLinear.setPadding(25 * scaler.designWidth / 720, 0, 25 * scaler.designWidth / 720, 0)
            binding.otherLinear.setBackgroundColor(Color.parseColor("#EEEEEE"))


            // Weight 1 asks the parent LinearLayout to give text2 the leftover space; bind leaves
            // text2 empty.
            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            binding.text2.layoutParams = paramsForParent

            // The title in text1 and the subtitle in text3 use 35 units; text2 and text4 use 27
            // but are cleared on bind.
            scaler.applyScaledFont(binding.text1, 35)
            scaler.applyScaledFont(binding.text2, 27)
            scaler.applyScaledFont(binding.text3, 35)
            scaler.applyScaledFont(binding.text4, 27)

            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text1)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text2)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text3)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text4)


        }


    }

    /**
     * Fixed batsmen column header, 47 units tall, built once per holder and also used as the
     * fallback for unknown view types.
     */
    inner class BatsmenHeaderHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.VISIBLE
            binding.otherLinear.visibility = View.GONE

            var height = 47 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            // The 15-unit margins go on batsmenLinear's own params here, whereas BatsmanRowHolder
            // puts the same margins on mainLinear. Both use 20-unit inner padding, so the labels
            // line up over the values.
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            binding.batsmenLinear.layoutParams = paramsForParent
            binding.batsmenLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)

            // Each of the five stat columns is 70 units wide, which is 105 pixels at designWidth
            // 1080; batsmenText gets no fixed width here.
            val bodyItemWidth = 70 * scaler.designWidth / 720


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A single LayoutParams object is shared by all five columns, so they stay the same
            // width; a column that needs a different width needs its own instance.
            binding.batsmenRText.layoutParams = paramsForParent
            binding.batsmenBText.layoutParams = paramsForParent
            binding.batsmen4Text.layoutParams = paramsForParent
            binding.batsmen6Text.layoutParams = paramsForParent
            binding.batsmenSrText.layoutParams = paramsForParent

            binding.batsmenText.text="BATSMEN"
            binding.batsmenRText.text="R"

            binding.batsmenBText.text="B"
            binding.batsmen4Text.text="4s"
            binding.batsmen6Text.text="6s"
            binding.batsmenSrText.text="SR"

            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenRText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenBText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmen4Text)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmen6Text)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenSrText)

            // Header labels use 20-unit text, against 23 in the data rows.
            scaler.applyScaledFont(binding.batsmenText, 20)
            scaler.applyScaledFont(binding.batsmenRText, 20)
            scaler.applyScaledFont(binding.batsmenBText,20)
            scaler.applyScaledFont(binding.batsmen4Text, 20)
            scaler.applyScaledFont(binding.batsmen6Text, 20)
            scaler.applyScaledFont(binding.batsmenSrText, 20)
        }


    }

    /**
     * Data row for BatsmanEntry: the stats line, the outBy dismissal text and the liti divider
     * inside a fixed-height mainLinear.
     */
    inner class BatsmanRowHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.VISIBLE
            binding.otherLinear.visibility = View.GONE
            // outBy and liti are made visible here; the header holders leave them as the layout
            // has them.
            binding.outBy.visibility = View.VISIBLE
            binding.liti.visibility = View.VISIBLE


            // This height is fixed on mainLinear at 105 pixels for designHeight 1920, unlike the
            // WRAP_CONTENT height in SummaryRowHolder.
            var height = 70 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )

            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            binding.mainLinear.layoutParams = paramsForParent

            binding.batsmenLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)
            // outBy gets the same 20-unit side padding as batsmenLinear, plus 10 units at the
            // bottom.
            binding.outBy.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 10 * scaler.designHeight / 1280)

            val bodyItemWidth = 70 * scaler.designWidth / 720


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.batsmenRText.layoutParams = paramsForParent
            binding.batsmenBText.layoutParams = paramsForParent

            binding.batsmen4Text.layoutParams = paramsForParent
            binding.batsmen6Text.layoutParams = paramsForParent
            binding.batsmenSrText.layoutParams = paramsForParent

            // liti is 2 units tall, which is 3 pixels at designHeight 1920. Below a designHeight
            // of 640 it becomes 0, since 2 * 639 / 1280 truncates to 0.
            height=2 * scaler.designHeight / 1280
            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            binding.liti.layoutParams = paramsForParent

            // Data rows use fixed black text, while the header rows use the toolbar colour.
            binding.batsmenText.setTextColor(Color.parseColor("#000000"))



            binding.batsmenRText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenBText.setTextColor(Color.parseColor("#000000"))
            binding.batsmen4Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmen6Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmenSrText.setTextColor(Color.parseColor("#000000"))

            scaler.applyScaledFont(binding.batsmenText, 23)
            scaler.applyScaledFont(binding.batsmenRText, 23)
            scaler.applyScaledFont(binding.batsmenBText,23)
            scaler.applyScaledFont(binding.batsmen4Text, 23)
            scaler.applyScaledFont(binding.batsmen6Text, 23)
            scaler.applyScaledFont(binding.batsmenSrText, 23)
            // outBy is 20 units, smaller than the 23-unit stats.
            scaler.applyScaledFont(binding.outBy,20)



        }


    }

    /**
     * Single-line row for ExtrasEntry, 60 units tall with the liti divider, using otherLinear's
     * four texts.
     */
    inner class ExtrasHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.VISIBLE
            binding.liti.visibility= View.VISIBLE






            var height = 60 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                 height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            // The params go on mainLinear, so the 15-unit side margins match those of
            // BatsmanRowHolder.
            binding.mainLinear.layoutParams = paramsForParent
            binding.otherLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            // text2 receives no data on bind; weight 1 gives it the leftover space in its parent
            // LinearLayout.
            binding.text2.layoutParams = paramsForParent

            height=2 * scaler.designHeight / 1280

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            binding.liti.layoutParams = paramsForParent



            // text1 and text2 use 23 units and the total and breakdown use 25; text1, which holds
            // Extras:, is grey.
            scaler.applyScaledFont(binding.text1, 23)
            scaler.applyScaledFont(binding.text2, 23)
            scaler.applyScaledFont(binding.text3, 25)
            scaler.applyScaledFont(binding.text4, 25)
            binding.text1.setTextColor(Color.parseColor("#808080"))

        }


    }

    /**
     * Message row whose mainLinear is WRAP_CONTENT rather than a fixed height, with 20-unit top
     * and bottom margins.
     */
    inner class SummaryRowHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.VISIBLE
            binding.liti.visibility= View.VISIBLE




            var height = 52 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            paramsForParent.bottomMargin=20 * scaler.designHeight / 1280
            paramsForParent.topMargin=20 * scaler.designHeight / 1280

            binding.mainLinear.layoutParams = paramsForParent
            binding.otherLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )

            // The body in text4 starts 50 units from the left edge (75 pixels at designWidth 1080)
            // and is left-aligned and vertically centred.
            paramsForParent.leftMargin=50 * scaler.designWidth / 720

            binding.text4.layoutParams = paramsForParent
            binding.text4.gravity=Gravity.LEFT or Gravity.CENTER_VERTICAL


            height=2 * scaler.designHeight / 1280

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            // The divider gets a 15-unit top margin, which is 22 pixels at designHeight 1920 after
            // truncation.
            paramsForParent.topMargin=15 * scaler.designHeight / 1280
            binding.liti.layoutParams = paramsForParent

            scaler.applyScaledFont(binding.text1, 23)
            scaler.applyScaledFont(binding.text2, 23)
            scaler.applyScaledFont(binding.text3, 23)
            scaler.applyScaledFont(binding.text4, 23)
            binding.text1.setTextColor(Color.parseColor("#808080"))

        }


    }


    /**
     * Fixed bowler column header with the same height, margins, padding, column widths, font size
     * and colour as BatsmenHeaderHolder, so the two tables line up; only the labels differ.
     */
    inner class BowlerHeaderHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.VISIBLE
            binding.otherLinear.visibility = View.GONE


            var height = 47 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            binding.batsmenLinear.layoutParams = paramsForParent
            binding.batsmenLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)

            val bodyItemWidth = 70 * scaler.designWidth / 720


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.batsmenRText.layoutParams = paramsForParent
            binding.batsmenBText.layoutParams = paramsForParent
            binding.batsmen4Text.layoutParams = paramsForParent
            binding.batsmen6Text.layoutParams = paramsForParent
            binding.batsmenSrText.layoutParams = paramsForParent

            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenRText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenBText)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmen4Text)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmen6Text)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.batsmenSrText)

            binding.batsmenText.setText("BOWLER")
            binding.batsmenRText.setText("O")
            binding.batsmenBText.setText("M")
            binding.batsmen4Text.setText("R")
            binding.batsmen6Text.setText("W")
            binding.batsmenSrText.setText("ER")

            scaler.applyScaledFont(binding.batsmenText, 20)
            scaler.applyScaledFont(binding.batsmenRText, 20)
            scaler.applyScaledFont(binding.batsmenBText,20)
            scaler.applyScaledFont(binding.batsmen4Text, 20)
            scaler.applyScaledFont(binding.batsmen6Text, 20)
            scaler.applyScaledFont(binding.batsmenSrText, 20)


        }


    }

    /**
     * Data row for Bowler: the same setup as BatsmanRowHolder but 52 units tall instead of 70, and
     * it does not touch outBy.
     */
    inner class BowlerRowHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.VISIBLE
            binding.otherLinear.visibility = View.GONE

            binding.liti.visibility= View.VISIBLE




            var height = 52 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            binding.mainLinear.layoutParams = paramsForParent

            val bodyItemWidth = 70 * scaler.designWidth / 720
            binding.batsmenLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.batsmenRText.layoutParams = paramsForParent
            binding.batsmenBText.layoutParams = paramsForParent

            binding.batsmen4Text.layoutParams = paramsForParent
            binding.batsmen6Text.layoutParams = paramsForParent
            binding.batsmenSrText.layoutParams = paramsForParent
            height=2 * scaler.designHeight / 1280

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            binding.liti.layoutParams = paramsForParent



            binding.batsmenText.setTextColor(Color.parseColor("#000000"))



            binding.batsmenRText.setTextColor(Color.parseColor("#000000"))
            binding.batsmenBText.setTextColor(Color.parseColor("#000000"))
            binding.batsmen4Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmen6Text.setTextColor(Color.parseColor("#000000"))
            binding.batsmenSrText.setTextColor(Color.parseColor("#000000"))

            scaler.applyScaledFont(binding.batsmenText, 23)
            scaler.applyScaledFont(binding.batsmenRText, 23)
            scaler.applyScaledFont(binding.batsmenBText,23)
            scaler.applyScaledFont(binding.batsmen4Text, 23)
            scaler.applyScaledFont(binding.batsmen6Text, 23)
            scaler.applyScaledFont(binding.batsmenSrText, 23)



        }


    }

    /**
     * Fixed header for the fall-of-wickets table: a label in text1, an empty stretching text2, and
     * SCORE and OVER columns.
     */
    inner class FallOfWicketsHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.VISIBLE

            var height = 47 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            // This is a 10-unit top margin, 15 pixels at designHeight 1920. Like HeaderHolder,
            // this holder sizes otherLinear rather than mainLinear.
            paramsForParent.topMargin=10 * scaler.designHeight / 1280

            binding.otherLinear.layoutParams = paramsForParent
            binding.otherLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)


             paramsForParent = LinearLayout.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 1f
             )
            binding.text2.layoutParams = paramsForParent



            // text3 and text4 are 120 units wide, which is 180 pixels at designWidth 1080.
            // WicketRowHolder uses the same width, so changing one without the other moves SCORE
            // and OVER away from their values.
            val bodyItemWidth = 120 * scaler.designWidth / 720


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.text3.layoutParams = paramsForParent
            binding.text4.layoutParams = paramsForParent

            scaler.applyScaledFont(binding.text1, 20)
            scaler.applyScaledFont(binding.text2, 20)
            scaler.applyScaledFont(binding.text3, 20)
            scaler.applyScaledFont(binding.text4, 20)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text1)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text2)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text3)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.text4)
            binding.text1.text="FALL OF WICKETS"
            binding.text3.text = "SCORE"
            binding.text4.text = "OVER"


        }


    }

    /**
     * Fall-of-wicket row for Banner items. It uses the same 120-unit text3 and text4 columns as the
     * fall-of-wickets header.
     */
    inner class WicketRowHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.VISIBLE
            binding.liti.visibility= View.VISIBLE



            // The row is 52 units tall with the 2-unit divider, the same band height as
            // BowlerRowHolder.
            var height = 52 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            binding.mainLinear.layoutParams = paramsForParent
            binding.otherLinear.setPadding(20 * scaler.designWidth / 720, 0, 20 * scaler.designWidth / 720, 0)

            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            binding.text2.layoutParams = paramsForParent
            height =  2 * scaler.designHeight / 1280
            paramsForParent = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
               height
            )
            binding.liti.layoutParams = paramsForParent



            val bodyItemWidth = 120 * scaler.designWidth / 720


            paramsForParent = LinearLayout.LayoutParams(
                bodyItemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.text3.layoutParams = paramsForParent
            binding.text4.layoutParams = paramsForParent

            // All four texts use 23 units. No colour is set, so they keep the layout's text
            // colour, unlike the toolbar-coloured header.
            scaler.applyScaledFont(binding.text1, 23)
            scaler.applyScaledFont(binding.text2, 23)
            scaler.applyScaledFont(binding.text3, 23)
            scaler.applyScaledFont(binding.text4, 23)


        }


    }

    /**
     * Ad container row: both text blocks are hidden and only adFrame shows, and onBindViewHolder
     * may hide that again.
     */
    inner class NativeAdHolder(var binding: BaseBatsmenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.batsmenLinear.visibility = View.GONE
            binding.otherLinear.visibility = View.GONE
            binding.adFrame.visibility=View.VISIBLE






            // 450 units is 675 pixels at designHeight 1920. The 10-unit top and bottom margins and
            // 15-unit side margins go on adFrame itself.
            val height = 450 * scaler.designHeight / 1280
            var paramsForParent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            paramsForParent.rightMargin=15 * scaler.designWidth / 720
            paramsForParent.leftMargin=15 * scaler.designWidth / 720
            paramsForParent.topMargin=10 * scaler.designHeight / 1280
            paramsForParent.bottomMargin=10 * scaler.designHeight / 1280


            binding.adFrame.layoutParams = paramsForParent



        }


    }





}
