package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import model.Fantasy
import org.json.JSONObject
import v4.HttpClient

/**
 * Starts itself on the thread pool when constructed, so creating an instance runs it.
 */
class FantasyFetchTask(private var listener: FantasyListener?) :
    AsyncTask<String, Void, String>() {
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
            if (getArray != null && getArray.length()>0) {

                for (i in 0..<getArray.length()) {

                    val o = Fantasy()
                    o.points = getArray.optJSONObject(i).optInt("id")

                    o.name = getArray.optJSONObject(i).optString("tourName")
                    o.ownerName = getArray.optJSONObject(i).optString("t1Name")
                    o.leagueName = getArray.optJSONObject(i).optString("t1Flag")
                    o.leagueCode = getArray.optJSONObject(i).optString("t1ShortName")
                    o.status = getArray.optJSONObject(i).optString("t2Name")
                    o.createdAt = getArray.optJSONObject(i).optString("t2Falg")
                    o.imageUrl = getArray.optJSONObject(i).optString("t2ShortName")
                    o.description = getArray.optJSONObject(i).optString("startTime")

                    // every fourth entry after the first is flagged
                    if((i != 0) && (i%4 == 0)){
                        // Indexes 4, 8 and 12 get flagged; 0 through 3 do not.
                        o.isActive = true
                    }


                    fantasies.add(o)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Nothing is returned; onPostExecute passes on the fantasies field instead.
        return null
    }

    /**
     * Runs on the main thread; the listener gets the list even after a failure, possibly empty.
     */
    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        if (listener != null) {
            listener!!.onFantasiesLoaded(fantasies)
        }
    }

    interface FantasyListener {
        fun onFantasiesLoaded(fantasies: ArrayList<Fantasy>)
    }

    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
