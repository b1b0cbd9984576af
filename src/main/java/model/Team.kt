package model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray

class Team {
    var name = ""
        private set
    var teamCode = ""
    fun setName(a: String){
        name = a
    }

    var players: ArrayList<Players>? = null

    /**
     * Recreates players; each player copies the current teamCode, so teamCode must be set before
     * calling.
     */
    fun parsePlayers(jsonArray: JSONArray){
        try {
            players = ArrayList<Players>()
            if(jsonArray.length()>0){
                for(i in 0 until jsonArray.length()){
                    val player = Players()
                    player.role = jsonArray.optJSONObject(i).optString("role")
                    player.shortName = jsonArray.optJSONObject(i).optString("shortName")
                    player.squadName = jsonArray.optJSONObject(i).optString("squadName")
                    // A missing profileImage throws; the catch keeps the players added so far and
                    // drops the rest.
                    player.imageUrl = jsonArray.optJSONObject(i).optJSONObject("profileImage").optString("src")
                    // Credits stay a raw string; optString turns a JSON number such as 8.5 into
                    // "8.5".
                    player.credits = jsonArray.optJSONObject(i).optString("credits")
                    player.teamCodeOfPlayer = teamCode
                    players!!.add(player)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    inner class Players : Parcelable {
        var teamCodeOfPlayer = ""
        var role = ""
        var shortName = ""
        var squadName = ""
        var imageUrl = ""
        var credits = ""
        var isPlaying = false



        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(role)
            parcel.writeString(shortName)
            parcel.writeString(squadName)
            parcel.writeString(imageUrl)
            parcel.writeString(credits)
            parcel.writeByte(if (isPlaying) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }
}
