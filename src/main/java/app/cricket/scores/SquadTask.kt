/*
 * Downloads one match's squads on a worker thread and passes them to a listener on the main
 * thread; the init block starts it as soon as it is constructed. doInBackground builds one Squad
 * per entry of response.teams and gives each the shared players array. A Squad whose tid equals
 * teama's team_id also gets teama's squads array, and every other Squad gets teamb's. Any
 * exception is printed, and onPostExecute still delivers the squads built before it.
 */
package app.cricket.scores

import android.os.AsyncTask
import app.ads2.AdManager
import ct.mdl.Squad
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

class SquadTask(
    var matchId: Int,
    var listener: OnSquadsListener?
) :
    AsyncTask<String, Any?, String>() {
    /**
     * Filled on the worker thread and handed over as-is in onPostExecute.
     */
    var squads = ArrayList<Squad>()

    interface OnSquadsListener {
        fun onSquadsLoaded(squads: ArrayList<Squad>)
    }

    override fun doInBackground(vararg strings: String): String {
        try {
            val nameValuePairs = ArrayList<BasicNameValuePair>()
            AdManager.getInstance()
            nameValuePairs.add(BasicNameValuePair("token", ""))
            val client = HttpClient()
            client.setParams(nameValuePairs)
            // "id" in the URL template is replaced by the match id
            val json = client.get(AdManager.getInstance().squadsUrl.replace("id", "" + matchId))
            if (json != null) {
                val jsonObject = JSONObject(json)
                if (jsonObject.getString("status") == "ok") {
                    val response = jsonObject.optJSONObject("response")
                    val teams = response.optJSONArray("teams")
                    val teama = response.optJSONObject("teama")
                    val teamb = response.optJSONObject("teamb")
                    if (teams.length() > 0) {
                        run {
                            var i = 0
                            val N = teams.length()
                            while (i < N) {
                                val j = i++
                                val item = Squad()
                                // teamName holds the team id, which the teama comparison below
                                // relies on.
                                item.teamName = teams.optJSONObject(j).optString("tid")
                                val tname = teams.optJSONObject(j).optString("title")
                                item.teamCode = teams.optJSONObject(j).optString("abbr")
                                // Every Squad receives the same players array from the response.
                                item.players = response.optJSONArray("players")
                                if (item.teamName == teama.optString("team_id")) {
                                    item.addPlayers(teama.optJSONArray("squads"))
                                } else {
                                    item.addPlayers(teamb.optJSONArray("squads"))
                                }
                                squads.add(item)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result is unused; data travels through squads.
        return ""
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        listener?.onSquadsLoaded(squads)
    }

    /**
     * Runs after squads is initialized, so the task starts with an empty list.
     */
    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
