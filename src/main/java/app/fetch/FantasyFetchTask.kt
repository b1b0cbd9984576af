/*
 * Loads fantasy matches off the main thread and hands them to a listener. Constructing the task
 * starts it at once through the init block, so callers only create it and never call execute.
 * doInBackground fills the fantasies field, and onPostExecute then passes that same list to the
 * listener on the main thread. The string result is always null, so the data travels only through
 * the field.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import model.Fantasy
import org.json.JSONObject
import v4.HttpClient

class FantasyFetchTask(private var listener: FantasyListener?) :
    AsyncTask<String, Void, String>() {
    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background work has finished.
     */
    private var fantasies = ArrayList<Fantasy>()

    /**
     * Fetches JSON from AdManager's fantasyMatchesUrl and maps each "data" entry onto a Fantasy; on
     * failure the list keeps what was built so far.
     */
    override fun doInBackground(vararg strings: String): String? {

        try {

            val httpClient = HttpClient()
            val responseStr =
                httpClient.get(AdManager.getInstance().fantasyMatchesUrl)
            val json = JSONObject(responseStr)

            val getArray = json.optJSONArray("data")
            // A missing or empty "data" array leaves the list empty, and the listener still
            // receives that empty list.
            if (getArray != null && getArray.length()>0) {

                for (i in 0..<getArray.length()) {

                    val o = Fantasy()
                    // optInt gives 0 when "id" is absent, and optString gives an empty string for
                    // absent text keys.
                    o.matchId = getArray.optJSONObject(i).optInt("id")

                    o.tourName = getArray.optJSONObject(i).optString("tourName")
                    o.team1Name = getArray.optJSONObject(i).optString("t1Name")
                    o.team1Flag = getArray.optJSONObject(i).optString("t1Flag")
                    o.team1ShortName = getArray.optJSONObject(i).optString("t1ShortName")
                    o.team2Name = getArray.optJSONObject(i).optString("t2Name")
                    o.team2Flag = getArray.optJSONObject(i).optString("t2Falg")
                    o.team2ShortName = getArray.optJSONObject(i).optString("t2ShortName")
                    o.startTime = getArray.optJSONObject(i).optString("startTime")

                    // every fourth entry after the first is flagged
                    if((i != 0) && (i%4 == 0)){
                        // For ten entries, indices 4 and 8 get showsAd set, while index 0 does
                        // not.
                        o.showsAd = true
                    }


                    fantasies.add(o)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // onPostExecute ignores this value and reads the fantasies field instead.
        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        // With no listener, the loaded list is dropped without notice.
        if (listener != null) {
            listener!!.onFantasiesLoaded(fantasies)
        }
    }

    interface FantasyListener {
        fun onFantasiesLoaded(fantasies: ArrayList<Fantasy>)
    }

    init {
        // Running from init means the task starts during construction, and THREAD_POOL_EXECUTOR
        // lets it run alongside other tasks instead of queuing serially.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
