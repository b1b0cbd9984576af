/*
 * Downloads the live feed on a pool thread as soon as it is constructed, turns each non-empty
 * "data" entry into a MatchList, and hands the collected list to the listener on the main thread.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import live.model.MatchList
import org.json.JSONObject
import v4.HttpClient

class PrimaryListLoader(@JvmField var listener: LoadListener?) : AsyncTask<String?, String?, String?>() {
	@JvmField
	var items: ArrayList<MatchList> = ArrayList()
	
	init {
		// Starting here means construction alone launches the task, so no separate execute call is
		// needed or allowed.
		executeOnExecutor(THREAD_POOL_EXECUTOR)
	}
	
	override fun doInBackground(vararg p0: String?): String? {
		try {
			val client = HttpClient()
			val result = client.fetch(AdManager.instance!!.liveFeedUrl)
			
			val rootObject = JSONObject(result)
			val dataArray = rootObject.optJSONArray("data")
			val count = dataArray.length()
			if (count > 0) {
				for (j in 0 until count) {
					val matchArray1 = dataArray.optJSONObject(j).optJSONArray("match")
					val matchCount1 = matchArray1.length()
					if (matchCount1 > 0) {
						val list = MatchList()
						dataArray.optJSONObject(j).optInt("seriesId")
						dataArray.optJSONObject(j).optInt("segmentID")
						list.label = dataArray.optJSONObject(j).optString("title")
						val matchesArray = dataArray.optJSONObject(j).optJSONArray("match")
						list.parseMatches(matchesArray)
						// Only indices that are nonzero multiples of four pass, so entries 4, 8
						// and 12 get loaded = true while entries 0 to 3 do not.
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
		if (listener != null) {
			listener!!.onResult(items)
		}
	}
	
	interface LoadListener {
		fun onResult(list: ArrayList<MatchList>)
	}
}
