package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import org.apache.http.message.BasicNameValuePair
import v4.HttpClient

/**
 * Starts on construction; sends matchId to AdManager's fantasyAnalysisUrl and keeps the reply.
 */
class ScorecardTask(private var matchId: Int, private var callback: ScorecardCallback?) :
    AsyncTask<String, Void, String>() {

    override fun doInBackground(vararg strings: String): String? {
        try {
            val nameValues: MutableList<BasicNameValuePair> = ArrayList()
            nameValues.add(BasicNameValuePair("matchId", matchId.toString() + ""))

            val config = AdManager.getInstance()
            val client = HttpClient()
            client.setParams(nameValues)

            val responseStr =
                client[AdManager.getInstance().fantasyAnalysisUrl]

            // Stores the raw response text in AdManager's analysisJson.
            config.analysisJson = responseStr
        } catch (e: Exception) {
            // A failed request keeps no earlier match's reply.
            AdManager.getInstance().analysisJson = ""
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        // Fires on the main thread whether or not the request succeeded.
        if (callback != null) {
            callback!!.onComplete()
        }
    }

    interface ScorecardCallback {
        fun onComplete()
    }

    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
