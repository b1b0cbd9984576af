/*
 * Fetches one match's overview as key and value pairs on a background thread and hands them to the
 * listener on the main thread. Building the object starts the task. doInBackground posts matchId,
 * parseDataLinks adds one InfoRow per entry of the "data" array, and onPostExecute passes on the
 * list, which is empty if the request or parse failed.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import live.model.InfoRow
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

class MatchDataLoader(var matchId: Int, var listener: DataListener?): AsyncTask<String, Any, Any>() {

    var items: ArrayList<InfoRow> = ArrayList()

    interface DataListener {
        fun onDataLoaded(items: ArrayList<InfoRow>)
    }

    /**
     * Must stay after items so the list exists before the task starts.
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
                val results = load(AdManager.instance.matchOverviewUrl)
                parseDataLinks(results)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Any?) {
        super.onPostExecute(result as String?)
        listener?.onDataLoaded(items)
    }

    private fun parseDataLinks(results: String) {
        try {
            val jsonData = JSONObject(results)
            val jsonList = jsonData.optJSONArray("data")
            // Entries are appended in response order; a failure partway keeps the rows already
            // added.
            for (x in 0 until jsonList.length()) {
                var row = InfoRow()
                row.key = jsonList.optJSONObject(x).optString("key")
                row.value = jsonList.optJSONObject(x).optString("value")
                items.add(row)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
