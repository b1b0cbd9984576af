/*
 * Fetches the team squads for a match on a background thread and returns them to the listener on
 * the main thread. Building the object starts the task. doInBackground posts matchId to the squads
 * address, parseSquads builds one Squad per entry of the "data" array, and onPostExecute passes on
 * the list, which stays empty or partial if the request or parsing fails.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import model.Squad
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

class SquadLoader(var matchId: Int, var listener: SquadListener?): AsyncTask<String, Any, Any>() {

    var squads: ArrayList<Squad> = ArrayList()

    interface SquadListener {
        fun onSquadsLoaded(items: ArrayList<Squad>)
    }

    /**
     * Must stay after squads is declared so the list exists when the task starts.
     */
    init {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg strings: String?): Any? {
        try {
            val parameters = ArrayList<NameValuePair>()
            parameters.add(BasicNameValuePair("matchId", "" + matchId))

            HttpClient().apply {
                setParams(parameters)
                val results = load(AdManager.instance.matchSquadsUrl)
                parseSquads(results)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result as String?)
        listener?.onSquadsLoaded(squads)
    }

    private fun parseSquads(results: String) {
        try {
            val jsonData = JSONObject(results)
            val jsonList = jsonData.optJSONArray("data")
            for (x in 0 until jsonList.length()) {
                val squad = Squad()
                val teamColor = jsonList.optJSONObject(x).optString("color")
                // The team name shown comes from the "shortName" field of each entry.
                squad.teamName = jsonList.optJSONObject(x).optString("shortName")

                val playingArray = jsonList.optJSONObject(x).optJSONArray("playingPlayers")
                val benchArray = jsonList.optJSONObject(x).optJSONArray("benchPlayers")
                // Playing and bench arrays are passed together, playing first, and Squad fills its
                // own players from them.
                squad.parsePlayers(playingArray, benchArray)
                // Squads are kept in response order; an error in one entry stops the loop, but
                // earlier squads remain.
                squads.add(squad)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
