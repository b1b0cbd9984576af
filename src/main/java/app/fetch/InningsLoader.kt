/*
 * Fetches a match scorecard on a background thread and turns it into two results: a flat list of
 * display rows for every innings, and a LiveScore holding the current over. doInBackground posts
 * the matchId to the scorecard address. parseCurrentOver first fills LiveScore and collects the
 * current batsmen and bowler name, then parseScorecard walks the innings in order, and
 * onPostExecute hands both results to the listener on the main thread. AdManager.instance.enabled
 * is shared state: parsing resets it to true, any on-strike batsman sets it false, and that value
 * later decides the heading for players who have not batted.
 */
package app.fetch

import android.os.AsyncTask
import android.text.TextUtils
import app.ads2.AdManager
import app.match.Banner
import live.model.LiveScore
import live.model.BatsmanItem
import live.model.Bowler
import live.model.ExtrasItem
import live.model.ListItem
import live.model.SectionHeader
import live.model.InningsSummary
import live.model.WicketRow
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

/**
 * The task starts as soon as the object is built, so each load needs a new instance; an AsyncTask
 * cannot be executed twice.
 */
class InningsLoader(var matchId: Int, var listener: ScoreListener?): AsyncTask<String, Any, Any>() {

    /**
     * Set only once the response contains "cricketScore"; until then reading it throws, which is
     * why onPostExecute checks isInitialized.
     */
    lateinit var liveScore: LiveScore
    /**
     * Rows in display order, each tagged with viewType: per innings 1 is the summary, 2 and 3 the
     * batsmen header and rows, 4 extras, 5 names not yet batted, 6 and 7 bowlers, 8 and 9 fall of
     * wickets, 11 banner.
     */
    var items: ArrayList<ListItem> = ArrayList()

    interface ScoreListener {
        fun onScoreLoaded(liveScore: LiveScore?, items: ArrayList<ListItem>)
    }

    /**
     * Kept after the property initializers because Kotlin runs them in declaration order; moving
     * this above items could start the task before the list exists.
     */
    init {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg strings: String?): Any? {
        try {
            val parameters = ArrayList<NameValuePair>()
            // The id is sent as text, so matchId 42 becomes the pair matchId=42.
            parameters.add(BasicNameValuePair("matchId", "" + matchId))

            HttpClient().apply {
                setParams(parameters)
                // Parsing runs on this background thread, so items and liveScore are filled before
                // onPostExecute reads them.
                val results = load(AdManager.instance.matchScorecardUrl)
                parseScorecard(results)
            }
        }
        catch (ex: Exception) {
            // Any network or parse error is only logged; the task still finishes and the listener
            // receives whatever was built up to that point.
            ex.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Any?) {
        // result is always null here because doInBackground returns null.
        super.onPostExecute(result as String?)
        // Called even when parsing stopped early, so items may be empty or cover only some
        // innings.
        // liveScore is null when the request failed or the response had no "cricketScore".
        listener?.onScoreLoaded(if (::liveScore.isInitialized) liveScore else null, items)
    }

    fun parseScorecard(results: String) {
        try {
            val jsonObject = JSONObject(results).optJSONObject("data")
            // Clearing first means each parse starts from an empty list, and the enabled reset
            // below makes the on-strike check start fresh for this response.
            items.clear()
            AdManager.instance.enabled = true

            // Without "cricketScore" no LiveScore is created, so the listener gets null together
            // with an empty list.
            if (!jsonObject.has("cricketScore")) {
                return
            }

            val jsonScore = jsonObject.optJSONObject("cricketScore")
            liveScore = LiveScore()

            val batsmen = ArrayList<BatsmanItem>()
            // Must run after liveScore is created, since it writes into it; it fills batsmen with
            // the current pair and returns the current bowler's name, or an empty string when
            // there is no current over or reading it failed.
            val currentPlayer = parseCurrentOver(jsonScore, batsmen)

            val jsonInnings = jsonScore.optJSONArray("innings")
            // An empty innings array ends here, with liveScore holding only the match-level fields
            // set by parseCurrentOver.
            if (jsonInnings.length() <= 0) {
                return
            }

            for (index in 0 until jsonInnings.length()) {
                // Short names of batsmen marked YET_TO_BAT in this innings, later joined into one
                // heading row.
                val list = ArrayList<String>()
                val innings = jsonInnings.optJSONObject(index)
                // The summary row carries innings data under generic names: title is the
                // description, subtitle the status, rowCount the runs, columnCount the wickets,
                // status the overs and label the batting team.
                val summary = InningsSummary().apply {
                    title = innings.optString("inningDescription")
                    innings.optString("inningType")
                    innings.optInt("number")
                    subtitle = innings.optString("status")
                    rowCount = innings.optInt("runs")
                    columnCount = innings.optInt("wickets")
                    status = innings.optString("overs")
                    innings.optString("runRate")
                    label = innings.optString("battingTeamShortName")
                    viewType = 1

                    // The same summary object goes into both liveScore.groups and the row list.
                    liveScore.groups.add(this)
                    items.add(this)
                }

                val jsonBatsmen = innings.optJSONArray("batsmen")
                if (jsonBatsmen.length() > 0) {
                    // An empty BatsmanItem with viewType 2 serves as the column header row.
                    val batsmenHeader = BatsmanItem()
                    batsmenHeader.viewType = 2
                    items.add(batsmenHeader)

                    for (x in 0 until jsonBatsmen.length()) {
                        var bat = BatsmanItem()
                        bat.name = jsonBatsmen.optJSONObject(x).optString("name")
                        val id = jsonBatsmen.optJSONObject(x).optInt("id")

                        jsonBatsmen.optJSONObject(x).optString("type")
                        bat.shortName = jsonBatsmen.optJSONObject(x).optString("shortName")
                        bat.runs = jsonBatsmen.optJSONObject(x).optJSONObject("attributes").optString("runs")
                        bat.balls = jsonBatsmen.optJSONObject(x).optJSONObject("attributes").optString("balls")
                        bat.fours = jsonBatsmen.optJSONObject(x).optJSONObject("attributes").optString("fours")
                        bat.sixes = jsonBatsmen.optJSONObject(x).optJSONObject("attributes").optString("sixes")
                        bat.strikeRate = jsonBatsmen.optJSONObject(x).optJSONObject("attributes").optString("strikeRate")
                        bat.description = jsonBatsmen.optJSONObject(x).optString("description")
                        val status = jsonBatsmen.optJSONObject(x).optString("status")

                        // the status tells which batsman is on strike
                        bat.status = status
                        bat.viewType = 3

                        // Yet-to-bat players get no row of their own; only their short names are
                        // kept for the heading built after extras.
                        if (status == "YET_TO_BAT") {
                            list.add(bat.shortName)
                        } else {
                            items.add(bat)

                            if (bat.status == "ON_STRIKE") {
                                // The flag stays false for the rest of the parse, so an on-strike
                                // batsman in one innings also affects the heading of every later
                                // innings.
                                AdManager.instance.enabled = false
                            }
                        }

                        // add batsmen of the current over to the liveScore object...
                        try {
                            // A scorecard batsman joins liveScore.items when both name and status
                            // match a current-over batsman; each match adds it once, so a repeated
                            // entry in the current-over list adds it twice.
                            if (batsmen.size > 0) {
                                val lastIndex = batsmen.size - 1
                                if (lastIndex >= 0) {
                                    for (i in 0..lastIndex) {
                                        if (bat.name == batsmen[i].name && bat.status == batsmen[i].status) {
                                            liveScore.items.add(bat)
                                        }
                                    }
                                }
                            }
                        }
                        catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                // extras part
                val extras = innings.optJSONObject("extras")
                // An extras row is added for every innings, even one without batsmen or bowlers.
                val itemExtra = ExtrasItem()
                itemExtra.byes = extras.optString("byes")
                itemExtra.legByes = extras.optString("legByes")
                itemExtra.noBalls = extras.optString("noBalls")
                itemExtra.penalties = extras.optString("penalties")
                itemExtra.wides = extras.optString("wides")
                itemExtra.total = extras.optString("total")
                itemExtra.viewType = 4
                items.add(itemExtra)

                if (list.size > 0) {
                    val item = SectionHeader()
                    // With no on-strike batsman seen so far the heading reads "Did not Bat:";
                    // otherwise it reads "Yet to Bat:" only when this innings status is
                    // "IN_PROGRESS". For example, short names AB and CD with an on-strike batsman
                    // and status IN_PROGRESS give "Yet to Bat:" with subtitle "AB, CD".
                    if (AdManager.instance.enabled) {
                        item.title = "Did not Bat:"
                    } else {
                        if (summary.subtitle == "IN_PROGRESS") {
                            item.title = "Yet to Bat:"
                        } else {
                            item.title = "Did not Bat:"
                        }
                    }
                    item.subtitle = TextUtils.join(", ", list)
                    item.viewType = 5
                    items.add(item)
                }

                val jsonBowlers = innings.optJSONArray("bowlers")
                if (jsonBowlers.length() > 0) {
                    val bowlerHeader = Bowler()
                    bowlerHeader.viewType = 6
                    items.add(bowlerHeader)

                    for (x in 0 until jsonBowlers.length()) {
                        var bowl = Bowler()
                        bowl.name = jsonBowlers.optJSONObject(x).optString("name")
                        val id = jsonBowlers.optJSONObject(x).optInt("id")

                        jsonBowlers.optJSONObject(x).optString("type")
                        bowl.shortName = jsonBowlers.optJSONObject(x).optString("shortName")
                        bowl.runs = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("runs")
                        bowl.overs = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("overs")
                        bowl.maiden = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("maiden")
                        bowl.wickets = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("wickets")
                        bowl.econ = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("econ")

                        val wides = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("wides")
                        val noBall = jsonBowlers.optJSONObject(x).optJSONObject("attributes").optString("noBall")

                        jsonBowlers.optJSONObject(x).optString("description")
                        jsonBowlers.optJSONObject(x).optString("status")
                        bowl.viewType = 7

                        items.add(bowl)

                        // keep the current over's bowler in the liveScore object...
                        try {
                            // Bowlers are compared across every innings, so if the same name
                            // bowled in more than one, the last match overwrites liveScore.bowler;
                            // an empty name skips matching entirely.
                            if (currentPlayer != "" && bowl.name == currentPlayer) {
                                liveScore.bowler = bowl
                            }
                        }
                        catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                val jsonWickets = innings.optJSONArray("fow")
                if (jsonWickets.length() > 0) {
                    val fowHeader = WicketRow()
                    fowHeader.viewType = 8
                    items.add(fowHeader)

                    for (x in 0 until jsonWickets.length()) {
                        var item = WicketRow()
                        // A wicket row's title holds runs, subtitle holds
                        // order, imageUrl holds overBall, and footer holds the player name.
                        item.title = jsonWickets.optJSONObject(x).optString("runs")
                        item.subtitle = jsonWickets.optJSONObject(x).optString("order")
                        item.imageUrl = jsonWickets.optJSONObject(x).optString("overBall")
                        item.footer = jsonWickets.optJSONObject(x).optJSONObject("player").optString("name")

                        val shortName = jsonWickets.optJSONObject(x).optJSONObject("player").optString("shortName")
                        val id = jsonWickets.optJSONObject(x).optJSONObject("player").optString("id")

                        jsonWickets.optJSONObject(x).optJSONObject("player").optString("type")
                        item.viewType = 9
                        items.add(item)
                    }
                }

                // A banner row with viewType 11 closes each innings block.
                val banner = Banner()
                banner.viewType = 11
                items.add(banner)
            }
        }
        catch (ex: Exception) {
            // A failure mid-parse stops the loop, but rows already added stay in items.
            ex.printStackTrace()
        }
    }

    private fun parseCurrentOver(jsonScore: JSONObject, batsmen: ArrayList<BatsmanItem>): String {
        try {
            // Missing keys give empty strings rather than failing.
            liveScore.apply {
                name = jsonScore.optString("description", "")
                runRate = jsonScore.optString("currentRunRate", "")
                requiredRunRate = jsonScore.optString("requiredRunRate", "")
            }

            // cricketCurrentOverDetails jsonObject...
            if (!jsonScore.has("cricketCurrentOverDetails")) {
                // An empty result stops parseScorecard from matching a current bowler; batsmen
                // also stays empty.
                return ""
            }

            val jsonOver = jsonScore.optJSONObject("cricketCurrentOverDetails")
            val overInfo = jsonOver.optJSONObject("overInfo")
            val jsonBatsmen = jsonOver.optJSONArray("batsmen")
            val lastIndex = jsonBatsmen.length()
            if (lastIndex > 0) {
                for (x in 0 until lastIndex) {
                    val batsman = BatsmanItem()
                    batsman.name = jsonBatsmen.optJSONObject(x).optString("name")
                    batsman.shortName = jsonBatsmen.optJSONObject(x).optString("shortName")
                    batsman.status = jsonBatsmen.optJSONObject(x).optString("status")
                    // Only name, short name and status are read, because these are the fields the
                    // later matching in parseScorecard uses.
                    batsmen.add(batsman)
                }
            }

            val jsonBalls = overInfo.optJSONArray("balls")
            // Balls are parsed before the bowler is read, so they remain even if reading the
            // bowler fails.
            liveScore.parseBalls(jsonBalls)

            // Returns empty when the bowler has no name; that empty value then turns off the
            // bowler match in parseScorecard.
            return overInfo.optJSONObject("bowler").optString("name", "")
        }
        catch (ex: Exception) {
            // On failure the caller gets an empty name, but any LiveScore fields and batsmen set
            // before the error stay in place.
            ex.printStackTrace()
        }
        return ""
    }
}
