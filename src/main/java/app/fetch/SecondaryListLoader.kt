/*
 * Mirrors the primary loader but reads the past feed: construction starts a pooled background
 * fetch, parsing fills items, and onPostExecute passes them to the listener on the main thread.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import live.model.MatchList
import org.json.JSONObject
import v4.HttpClient

class SecondaryListLoader(@JvmField var listener: LoadListener?) : AsyncTask<String?, String?, String?>() {
    
    @JvmField
    var items: ArrayList<MatchList> = ArrayList()

    init {
        // Running on the shared pool lets this and other loaders fetch in parallel instead of
        // queuing one after another.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg p0: String?): String? {
        try {
            val client = HttpClient()
            // Fetches from AdManager's pastFeedUrl value; the parsing below matches the primary
            // loader.
            val result = client.fetch(AdManager.instance!!.pastFeedUrl)

            val rootObject = JSONObject(result)
            val dataArray = rootObject.optJSONArray("data")
            val count = dataArray.length()
            if (count > 0) {
                for (j in 0 until count) {
                    val matchArray1 = dataArray.optJSONObject(j).optJSONArray("match")
                    val matchCount1 = matchArray1.length()
                    // Entries whose match array is empty are skipped, so items may hold fewer
                    // lists than data has entries.
                    if (matchCount1 > 0) {
                        val list = MatchList()
                        dataArray.optJSONObject(j).optInt("seriesId")
                        dataArray.optJSONObject(j).optInt("segmentID")
                        list.label = dataArray.optJSONObject(j).optString("title")
                        val matchesArray = dataArray.optJSONObject(j).optJSONArray("match")
                        list.parseMatches(matchesArray)
                        if (!(j == 0 || j % 4 != 0)) {
                            list.loaded = true
                        }
                        items.add(list)
                    }
                }
            }
        }

        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        // With no listener, the parsed items are dropped.
        if (listener != null) {
            listener!!.onResult(items)
        }
    }

    interface LoadListener {
        fun onResult(list: ArrayList<MatchList>)
    }
}
