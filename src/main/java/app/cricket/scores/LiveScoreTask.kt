/*
 * Downloads one match's live summary and full scorecard on a worker thread and hands both to a
 * listener on the main thread. The init block starts the task as soon as it is constructed.
 * doInBackground fills a fresh LiveScore with status strings and run rates, and parseCommentary
 * adds the balls of the current over. A second request then feeds parseInnings, which fills the
 * scorecard's innings, batsmen and bowler and builds the flat items row list. Any exception is
 * printed, and onPostExecute still delivers whatever was filled before it.
 */
package app.cricket.scores

import android.os.AsyncTask
import android.text.TextUtils
import app.ads2.AdManager
import app.match.Banner
import app.match.BatsmanEntry
import app.match.Bowler
import app.match.Ball
import app.match.ExtrasEntry
import app.match.LiveScore
import app.match.Message
import app.match.InningsHeader
import live.model.ListItem
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

/**
 * matchId goes into both request URLs; listener may be null.
 */
class LiveScoreTask(
    var matchId: Int,
    var listener: OnScorecardListener?
) :
    AsyncTask<String, Any?, String>() {
    /**
     * Rows in display order, each marked by viewType: 1 innings header, 2 blank batsman header
     * row, 3 batsman, 4 extras, 5 did-not-bat note, 6 blank bowler header row, 7 bowler, 8 blank
     * fall-of-wickets header, 9 fall of wicket, 11 spacer closing an innings.
     */
    var items = ArrayList<ListItem>()
    /**
     * Replaced in doInBackground once the live-score status is ok, then filled by parseCommentary
     * and parseInnings.
     */
    var scorecard = LiveScore()

    /**
     * Called once from onPostExecute, on the main thread, with the same objects the task filled.
     */
    interface OnScorecardListener {
        fun onScorecardLoaded(scorecard: LiveScore, items: ArrayList<ListItem>)
    }

    /**
     * For each innings in array order, appends rows to items in a fixed order: header, batsmen,
     * extras, did-not-bat, bowlers, fall of wickets, spacer. It adds nothing on null json, a
     * status other than ok, or an empty innings array. A missing section key makes optJSONArray or
     * optJSONObject return null, so the next call throws. The outer catch then stops parsing,
     * keeping rows already added and skipping later innings.
     */
    private fun parseInnings(json: String?) {
        try {
            if (json != null) {
                val jsonObject = JSONObject(json)
                if (jsonObject.getString("status") != "ok") return
                val response = jsonObject.optJSONObject("response")
                val inningsArr = response.optJSONArray("innings")
                if (inningsArr.length() <= 0) return
                var j = 0
                var i = 0
                val N = inningsArr.length()
                while (i < N) {
                    // j takes the current index and i then advances; the same pattern drives every
                    // loop below.
                    j = i++
                    val obj = inningsArr.optJSONObject(j)

                    val section = InningsHeader()
                    val sectionNumber = obj.optInt("number")
                    val sectionName = obj.optString("name")
                    section.title = obj.optString("short_name")
                    val sectionStatus = obj.optInt("status")
                    val sectionResult = obj.optInt("result")
                    section.battingTeamId = obj.optInt("batting_team_id")
                    section.scores = obj.optString("scores")
                    section.subtitle = obj.optString("scores_full")
                    section.viewType = 1
                    // The header goes both into scorecard.innings and into items.
                    scorecard.innings.add(section)
                    items.add(section)

                    val batsmenArr = obj.optJSONArray("batsmen")
                    // An empty batsmen array adds no rows, not even the blank header row.
                    if (batsmenArr.length() > 0) {
                        val item = BatsmanEntry()
                        item.viewType = 2
                        items.add(item)

                        var j = 0
                        var i = 0
                        val N = batsmenArr.length()
                        while (i < N) {
                            j = i++
                            val item = BatsmanEntry()

                            item.name = batsmenArr.optJSONObject(j).optString("name")
                            val batsmanId = batsmenArr.optJSONObject(j).optString("batsman_id")
                            item.batting = batsmenArr.optJSONObject(j).optString("batting")
                            item.position = batsmenArr.optJSONObject(j).optString("position")
                            val role = batsmenArr.optJSONObject(j).optString("role")
                            item.role = batsmenArr.optJSONObject(j).optString("role_str")
                            item.runs = batsmenArr.optJSONObject(j).optString("runs")
                            item.ballsFaced = batsmenArr.optJSONObject(j).optString("balls_faced")
                            item.fours = batsmenArr.optJSONObject(j).optString("fours")
                            item.sixes = batsmenArr.optJSONObject(j).optString("sixes")
                            item.howOut = batsmenArr.optJSONObject(j).optString("how_out")
                            try {
                                val strikeRate =
                                    batsmenArr.optJSONObject(j).optString("strike_rate")
                                        .toDouble()
                                // For example "133.3333" becomes "133.3"; String.format uses the
                                // default locale, so the decimal separator may be a comma.
                                item.strikeRate =
                                    String.format("%.1f", strikeRate)
                            } catch (e: java.lang.Exception) {
                                // not a number: keep the raw value
                                e.printStackTrace()
                                item.strikeRate = batsmenArr.optJSONObject(j).optString("strike_rate")
                            }

                            item.viewType = 3
                            items.add(item)
                            // Only entries whose batting field is the string "true" reach
                            // scorecard.batsmen; every entry still gets a row in items.
                            if (item.batting == "true") scorecard.batsmen.add(item)
                        }
                    }

                    val extrasObj = obj.optJSONObject("extra_runs")
                    // The extras row is added for every innings, with no emptiness check.
                    val item = ExtrasEntry()
                    item.byes = extrasObj.optString("byes")
                    item.legByes = extrasObj.optString("legbyes")
                    item.wides = extrasObj.optString("wides")
                    item.noBalls = extrasObj.optString("noballs")
                    val penalty = extrasObj.optString("penalty")
                    item.total = extrasObj.optString("total")
                    item.viewType = 4
                    items.add(item)

                    val didnotbatArr = obj.optJSONArray("did_not_bat")
                    if (didnotbatArr.length() > 0) {
                        val names = ArrayList<String>()
                        var j = 0
                        var i = 0
                        val N = didnotbatArr.length()
                        while (i < N) {
                            j = i++
                            names.add(didnotbatArr.optJSONObject(j).optString("name"))
                        }
                        val message = Message()
                        message.title = "Did not Bat:"
                        // For example, names A and B give the body "A, B".
                        message.body = TextUtils.join(", ", names)
                        message.viewType = 5
                        items.add(message)
                    }

                    val bowlersArr = obj.optJSONArray("bowlers")
                    if (bowlersArr.length() > 0) {
                        val bowlerHeader = Bowler()
                        bowlerHeader.viewType = 6
                        items.add(bowlerHeader)

                        var j = 0
                        var i = 0
                        val N = bowlersArr.length()
                        while (i < N) {
                            j = i++
                            val item = Bowler()

                            item.name = bowlersArr.optJSONObject(j).optString("name")
                            val bowlerId = bowlersArr.optJSONObject(j).optString("bowler_id")
                            item.bowling = bowlersArr.optJSONObject(j).optString("bowling")
                            val position = bowlersArr.optJSONObject(j).optString("position")
                            item.overs = bowlersArr.optJSONObject(j).optString("overs")
                            item.maidens = bowlersArr.optJSONObject(j).optString("maidens")
                            item.runsConceded =
                                bowlersArr.optJSONObject(j).optString("runs_conceded")
                            item.wickets = bowlersArr.optJSONObject(j).optString("wickets")
                            val noBalls = bowlersArr.optJSONObject(j).optString("noballs")
                            val wides = bowlersArr.optJSONObject(j).optString("wides")
                            item.econ = bowlersArr.optJSONObject(j).optString("econ")
                            item.viewType = 7
                            items.add(item)
                            try {
                                // Each bowler with bowling "true" overwrites the previous one, so
                                // the last such entry in the array is kept.
                                if (item.bowling == "true") scorecard.bowler = item
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    val fowArr = obj.optJSONArray("fows")
                    if (fowArr.length() > 0) {
                        val fowHeader = Banner()
                        fowHeader.viewType = 8
                        items.add(fowHeader)

                        var j = 0
                        var i = 0
                        val N = fowArr.length()
                        while (i < N) {
                            j = i++
                            val item = Banner()

                            item.title = fowArr.optJSONObject(j).optString("name")
                            val fowId = fowArr.optJSONObject(j).optString("batsman_id")
                            val runs = fowArr.optJSONObject(j).optString("runs")
                            val balls = fowArr.optJSONObject(j).optString("balls")
                            val howOutStr = fowArr.optJSONObject(j).optString("how_out")
                            item.url = fowArr.optJSONObject(j).optString("score_at_dismissal")
                            item.subtitle = fowArr.optJSONObject(j).optString("overs_at_dismissal")
                            item.count = fowArr.optJSONObject(j).optInt("number")
                            item.viewType = 9
                            items.add(item)
                        }
                    }

                    // Closes each innings, even when every optional section was empty.
                    val headerSpace = Banner()
                    headerSpace.viewType = 11
                    items.add(headerSpace)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills scorecard.balls with the scores of commentary entries in the current over, in array
     * order, skipping entries whose event is overend. The current over is the part of
     * live_score.overs before the dot, compared as a string with each entry's over. For example,
     * "13.4" gives "13", which matches entries with over "13" but not "013". If any step throws,
     * scorecard.balls stays as it was.
     */
    private fun parseCommentary(jsonObject: JSONObject) {
        try {
            val liveScoreObj = jsonObject.optJSONObject("live_score")
            val commentaries = jsonObject.optJSONArray("commentaries")
            var currentOver = liveScoreObj.optString("overs")
            var runScoreList = ArrayList<Ball>()
            val cOver = currentOver.split("\\.".toRegex()).toTypedArray()[0]
            // Set once any ball of the current over is found; when false, the previous over is
            // searched instead.
            var status = false
            if (commentaries.length() > 0) {
                var j = 0
                var i = 0
                val N = commentaries.length()
                while (i < N) {
                    j = i++
                    if ("overend" != commentaries.optJSONObject(j).optString("event")) {
                        val over = commentaries.optJSONObject(j).optString("over")
                        if (over == cOver) {
                            val item = Ball()
                            item.score = commentaries.optJSONObject(j).optString("score")
                            val ball = commentaries.optJSONObject(j).optString("ball")
                            if ("wicket" != commentaries.optJSONObject(j)
                                    .optString("event") && item.score != "4" && item.score == "6"
                            ) {
                            }
                            // Every matching entry is added, whatever its event or score.
                            runScoreList.add(item)
                            status = true
                        }
                    }
                }
            }
            // no balls in the current over yet: show the previous over
            if (!status) {
                // For example, overs "13.0" with no ball of over 13 yet gives "12". A non-numeric
                // over throws and leaves balls unset. Over "0" gives "-1", which matches
                // nothing, so the list is empty.
                currentOver = (cOver.toInt() - 1).toString()
                runScoreList = ArrayList()
                var j = 0
                var i = 0
                val N = commentaries.length()
                while (i < N) {
                    j = i++
                    if ("overend" != commentaries.optJSONObject(j).optString("event")) {
                        val over = commentaries.optJSONObject(j).optString("over")
                        if (over == currentOver) {
                            val item = Ball()
                            item.score = commentaries.optJSONObject(j).optString("score")
                            val ball = commentaries.optJSONObject(j).optString("ball")
                            if ("wicket" != commentaries.optJSONObject(j)
                                    .optString("event") && item.score != "4" && item.score == "6"
                            ) {
                            }
                            runScoreList.add(item)
                        }
                    }
                }
            }
            scorecard.balls = runScoreList
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills scorecard and items in place; onPostExecute ignores the returned string. The scorecard
     * request is made only after the live-score response parses with status ok. If that first
     * response fails, items stays empty and scorecard remains the object created with the task.
     */
    override fun doInBackground(vararg strings: String): String {
        try {
            val nameValuePairs = ArrayList<BasicNameValuePair>()
            AdManager.getInstance()
            nameValuePairs.add(BasicNameValuePair("token", ""))
            val client = HttpClient()
            // The same parameter list is set on both clients.
            client.setParams(nameValuePairs)
            // "id" in the URL template is replaced by the match id
            var json = client.get(AdManager.getInstance().liveScoreUrl.replace("id", "" + matchId))
            if (json != null) {
                val jsonObject = JSONObject(json)
                // getString throws when status is absent, and the catch below then ends the work.
                if (jsonObject.getString("status") == "ok") {
                    val response = jsonObject.optJSONObject("response")
                    val liveScoreObj = response.optJSONObject("live_score")
                    // A fresh LiveScore drops anything held by the object created with the task.
                    scorecard = LiveScore()
                    scorecard.statusStr = response.optString("status_str", "")
                    scorecard.gameStateStr = response.optString("game_state_str", "")
                    scorecard.statusNote = response.optString("status_note", "")
                    scorecard.runRate = liveScoreObj.optString("runrate", "")
                    // Missing rate and status fields become empty strings.
                    scorecard.requiredRunRate =
                        liveScoreObj.optString("required_runrate", "")

                    // Receives the response object, which holds both live_score and commentaries.
                    parseCommentary(response)

                    val clientInr = HttpClient()
                    clientInr.setParams(nameValuePairs)
                    json = clientInr.get(AdManager.getInstance().scorecardUrl.replace("id", "" + matchId))
                    // parseInnings takes the raw text and returns early itself on a null reply.
                    parseInnings(json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        // Runs on the main thread; with a null listener the parsed data is dropped.
        listener?.onScorecardLoaded(scorecard, items)
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so items and scorecard
     * exist before the task starts; this block must stay below them.
     */
    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
