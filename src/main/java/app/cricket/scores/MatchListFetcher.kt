/*
 * Sends one GET with token and status as query parameters, then turns each series in
 * response.items into a MatchList that holds one Match per entry of its matches array. The work
 * runs on a pool thread that starts from init. onPostExecute hands the collected matchLists to the
 * listener on the main thread.
 */
package app.cricket.scores

import android.os.AsyncTask
import app.ads2.AdManager
import app.match.Match
import app.match.MatchList
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

/**
 * Starts itself on construction. It fetches the matches of one status ("Live", "Scheduled" or
 * "Completed"), one MatchList per series, and hands them to the listener on the main thread. A
 * failure delivers an empty or partial list.
 */
class MatchListFetcher(
    var status: String,
    var listener: MatchListListener?
) :
    AsyncTask<String, Any?, String>() {
    /**
     * Written only by doInBackground and handed over whole in onPostExecute; it is non-null even
     * when the fetch fails.
     */
    var matchLists = ArrayList<MatchList?>()

    interface MatchListListener {
        fun onMatchesLoaded(list: ArrayList<MatchList?>?)
    }

    override fun doInBackground(vararg strings: String): String {
        try {
            val nameValuePairs = ArrayList<BasicNameValuePair>()
            nameValuePairs.add(BasicNameValuePair("token", ""))
            // HttpClient.get appends this as status=<value>, e.g. status=Live.
            nameValuePairs.add(BasicNameValuePair("status", status))
            val client = HttpClient()
            client.setParams(nameValuePairs)
            val jsonObject = JSONObject(client.get(AdManager.getInstance().matchListUrl))
            // Any other status hands the listener an empty list.
            if (jsonObject.getString("status") == "ok") {
                val items = jsonObject.optJSONObject("response").optJSONArray("items")
                for (i in 0 until items.length()) {
                    val seriesObj = items.optJSONObject(i)
                    val list = MatchList()
                    list.name = seriesObj.optString("title")
                    list.label = seriesObj.optString("abbr")
                    // A series reaches matchLists only after its inner loop ends, so an exception
                    // on any of its matches drops that series and every later one.
                    list.matchArrayList = ArrayList()
                    val matches = seriesObj.optJSONArray("matches")
                    // A series without a matches array throws on null here and ends parsing
                    // through the catch.
                    for (j in 0 until matches.length()) {
                        val matchObj = matches.optJSONObject(j)
                        val match = Match()
                        match.matchId = matchObj.optInt("match_id")
                        match.status = matchObj.optString("status_str")
                        match.venue = matchObj.optString("venue")
                        match.date = matchObj.optString("date_start")
                        match.result = matchObj.optString("result")
                        match.toss = matchObj.optString("toss")
                        match.matchType = matchObj.optString("format_str")
                        // Every match of one series is given the same seriesObj.
                        match.parseSeries(seriesObj)
                        // teama always fills the home team and teamb the away team.
                        match.parseHomeTeam(matchObj.optJSONObject("teama"))
                        match.parseAwayTeam(matchObj.optJSONObject("teamb"))
                        list.matchArrayList.add(match)
                    }
                    matchLists.add(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        listener?.onMatchesLoaded(matchLists)
    }

    init {
        // Starts the task during construction, after matchLists above has already been
        // initialised.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
