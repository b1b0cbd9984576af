/*
 * Holds one match's live state for the score card: innings summaries, batsmen, the current bowler
 * and the recent balls. parseBalls is the only part that reads JSON, and it rebuilds balls as
 * Label rows.
 */
package live.model

import org.json.JSONArray

/**
 * Lists start empty and bowler starts null until assigned.
 */
class LiveScore {
    var name = ""
    var runRate = ""
    var requiredRunRate = ""
    var balls = ArrayList<Label>()
    var groups = ArrayList<InningsSummary>()
    var items = ArrayList<BatsmanItem?>()
    var bowler: Bowler? = null
    /**
     * Resets balls, then adds one Label per entry, using its "value" text. A null array throws at
     * once and leaves balls empty. A failure partway through keeps the earlier labels.
     */
    fun parseBalls(myList: JSONArray?) {
        try {
            // A fresh list is made before anything is read, so labels from an earlier call never
            // survive.
            balls = ArrayList()
            val len = myList!!.length()
            for (i in 0 until len) {
                val label = Label()
                // A null entry at i throws and ends the loop, while a missing "value" key gives an
                // empty label text.
                label.text = myList.optJSONObject(i).optString("value")
                var color = myList.optJSONObject(i).optString("color")
                color = myList.optJSONObject(i).optString("description")
                color = myList.optJSONObject(i).optString("textColor")
                color = myList.optJSONObject(i).optString("borderColor")
                balls.add(label)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
