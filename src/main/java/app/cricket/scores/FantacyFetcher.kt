/*
 * Runs one GET for the match on a pool thread and parses response.info into InfoRow entries in
 * items. It then hands that same items list to the listener from onPostExecute. The task starts
 * from init, so the constructor's matchId and listener are the values used.
 */
package app.cricket.scores

import android.os.AsyncTask
import app.ads2.AdManager
import live.model.InfoRow
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

/**
 * Starts itself on construction. It fetches a match's facts as key/value rows and hands
 * them to the listener on the main thread. A failure delivers an empty or
 * partial list.
 */
class FantacyFetcher(
    var matchId: Int,
    var listener: FantacyListener?
) :
    AsyncTask<String, Any?, String>() {
    /**
     * Filled on the worker thread and read only in onPostExecute, which runs after doInBackground
     * returns.
     */
    var items = ArrayList<InfoRow?>()

    interface FantacyListener {
        fun onFantacyLoaded(arrayList: ArrayList<InfoRow?>)
    }

    override fun doInBackground(vararg strings: String): String {
        try {
            val nameValuePairs = ArrayList<BasicNameValuePair>()
            nameValuePairs.add(BasicNameValuePair("token", ""))
            val client = HttpClient()
            client.setParams(nameValuePairs)
            // "id" in the URL template is replaced by the match id
            val jsonObject = JSONObject(client.get(AdManager.getInstance().matchInfoUrl.replace("id", "" + matchId)))
            // Any other status leaves items empty, and a missing "status" key throws into the
            // catch with the same result.
            if (jsonObject.getString("status") == "ok") {
                val info = jsonObject.optJSONObject("response").optJSONArray("info")
                // A missing response or info object throws on null here and ends in the catch;
                // rows added before a null entry stay in items.
                for (i in 0 until info.length()) {
                    val row = InfoRow()
                    row.key = info.optJSONObject(i).optString("key")
                    row.value = info.optJSONObject(i).optString("value")
                    items.add(row)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result string carries nothing, because onPostExecute reads items instead.
        return ""
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        listener?.onFantacyLoaded(items)
    }

    init {
        // Runs during construction, after the items initialiser above it, since init blocks and
        // property initialisers run in source order.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
