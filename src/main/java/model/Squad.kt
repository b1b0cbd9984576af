/*
 * Builds one flat list of rows for a team's squad: a header row followed by player rows for the
 * playing XI, then the same for the bench. Headers carry viewType 1 and only a name, while players
 * carry viewType 2 plus their details. Each row can go through a Parcel, with viewType included so
 * headers and players stay distinct.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import live.model.ListItem
import org.json.JSONArray

class Squad {
    var teamName = ""

    var players = ArrayList<PlayerList>()

    /**
     * Appends to players without clearing it, so calling twice repeats the rows. With 11 playing
     * and 3 bench entries it adds 16 rows; an empty array adds neither a header nor players, and
     * an exception keeps the rows added so far.
     */
    fun parsePlayers(jsonArrayPlayingXi:JSONArray,jsonArrayBench:JSONArray){
        try {
            //playing xi
            if(jsonArrayPlayingXi.length() > 0){
                // The header row sets only viewType and name; id stays 0 and the other strings
                // stay empty.
                val player = PlayerList()
                player.viewType = 1
                player.name = "PLAYING XI"
                players.add(player)
                for(i in 0 until jsonArrayPlayingXi.length()){
                    val player = PlayerList()
                    // optJSONObject gives null for a non-object entry, and the following call on
                    // it throws, ending parsing.
                    player.id = jsonArrayPlayingXi.optJSONObject(i).optInt("id")
                    player.name = jsonArrayPlayingXi.optJSONObject(i).optString("name")
                    player.shortName = jsonArrayPlayingXi.optJSONObject(i).optString("shortName")
                    // A missing imageUrl object leaves the image empty.
                    player.imageUrl = jsonArrayPlayingXi.optJSONObject(i).optJSONObject("imageUrl")?.optString("src") ?: ""
                    player.type = jsonArrayPlayingXi.optJSONObject(i).optString("type")
                    player.viewType = 2

                    players.add(player)
                }
            }

            //bench
            if(jsonArrayBench.length() > 0){
                val player = PlayerList()
                player.viewType = 1
                player.name = "BENCH"
                players.add(player)
                for(i in 0 until jsonArrayBench.length()){
                    val player = PlayerList()
                    player.id = jsonArrayBench.optJSONObject(i).optInt("id")
                    player.name = jsonArrayBench.optJSONObject(i).optString("name")
                    player.shortName = jsonArrayBench.optJSONObject(i).optString("shortName")
                    player.imageUrl = jsonArrayBench.optJSONObject(i).optJSONObject("imageUrl")?.optString("src") ?: ""
                    player.type = jsonArrayBench.optJSONObject(i).optString("type")
                    player.viewType = 2

                    players.add(player)
                }
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * viewType is not declared here, so it comes from ListItem; the other fields default to 0 or
     * empty.
     */
    class PlayerList() : ListItem(), Parcelable {
        var id = 0
        var name = ""
        var shortName = ""
        var imageUrl = ""
        var type = ""

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a restored list keeps
         * its header and player rows apart.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readInt()
            name = parcel.readString().toString()
            shortName = parcel.readString().toString()
            imageUrl = parcel.readString().toString()
            type = parcel.readString().toString()
            viewType = parcel.readInt()
        }

        /**
         * Writes viewType last, matching where the Parcel constructor reads it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(shortName)
            parcel.writeString(imageUrl)
            parcel.writeString(type)
            parcel.writeInt(viewType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlayerList> {
            override fun createFromParcel(parcel: Parcel): PlayerList {
                return PlayerList(parcel)
            }

            override fun newArray(size: Int): Array<PlayerList?> {
                return arrayOfNulls(size)
            }
        }

    }

}
