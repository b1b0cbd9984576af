/*
 * Parses a JSON array of players into Players objects and stamps each with this team's teamCode.
 * Players can go through a Parcel, where the constructor and writeToParcel must keep the same
 * field order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray

class Team {
    var name = ""
        /**
         * Outside code changes name only through setName.
         */
        private set
    var teamCode = ""
    fun setName(name: String){
        this.name = name
    }

    var players: ArrayList<Players>? = null

    /**
     * Replaces players with a new list on each call. teamCode must be set before calling, since
     * each player copies its value at parse time, and an exception keeps the players already
     * added.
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
                    // A missing profileImage leaves the image empty.
                    player.imageUrl = jsonArray.optJSONObject(i).optJSONObject("profileImage")?.optString("src") ?: ""
                    // credits stays a string as given in the JSON, with no number parsing.
                    player.credits = jsonArray.optJSONObject(i).optString("credits")
                    player.teamCodeOfPlayer = teamCode
                    players!!.add(player)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    class Players() : Parcelable {
        var teamCodeOfPlayer = ""
        var role = ""
        var shortName = ""
        var squadName = ""
        var imageUrl = ""
        var credits = ""
        /**
         * parsePlayers never sets isPlaying, so it stays false unless other code sets it, though
         * it does survive the Parcel.
         */
        var isPlaying = false

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this() {
            role = parcel.readString().toString()
            shortName = parcel.readString().toString()
            squadName = parcel.readString().toString()
            imageUrl = parcel.readString().toString()
            credits = parcel.readString().toString()
            isPlaying = parcel.readByte() != 0.toByte()
            teamCodeOfPlayer = parcel.readString().toString()
        }


        /**
         * teamCodeOfPlayer is written last though declared first, matching the constructor's read
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(role)
            parcel.writeString(shortName)
            parcel.writeString(squadName)
            parcel.writeString(imageUrl)
            parcel.writeString(credits)
            parcel.writeByte(if (isPlaying) 1 else 0)
            parcel.writeString(teamCodeOfPlayer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Players> {
            override fun createFromParcel(parcel: Parcel): Players {
                return Players(parcel)
            }

            override fun newArray(size: Int): Array<Players?> {
                return arrayOfNulls(size)
            }
        }

    }
}
