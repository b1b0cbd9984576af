package live.model

import org.json.JSONArray

class BadgeConfig {
    var name = ""
    var type = ""
    var label = ""
    var badges = ArrayList<Label>()
    var groups = ArrayList<SeriesInfo>()
    var items = ArrayList<BatsmanItem?>()
    var config: Bowler? = null
    /**
     * Resets badges, then adds one Label per entry, using its "value" text. A null array throws at
     * once and leaves badges empty. A failure partway through keeps the earlier labels.
     */
    fun parseBadges(myList: JSONArray?) {
        try {
            badges = ArrayList()
            val len = myList!!.length()
            for (i in 0 until len) {
                val label = Label()
                label.text = myList.optJSONObject(i).optString("value").also { label.text = it }
                var color = myList.optJSONObject(i).optString("color")
                color = myList.optJSONObject(i).optString("description")
                color = myList.optJSONObject(i).optString("textColor")
                color = myList.optJSONObject(i).optString("borderColor")
                badges.add(label)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
