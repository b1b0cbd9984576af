/*
 * Turns a team's raw player JSON into an ordered list of rows for display. addPlayers looks up
 * each entry's player_id in players through findPlayer, so players must be set first, or every row
 * comes back blank. The resulting lineup reads as a "PLAYING XI" header, the starters, a "BENCH"
 * header, then the rest. viewType marks each row: 1 for headers, 2 for players found in players,
 * and 0 for blank rows.
 */
package ct.mdl

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.startsWith
import org.json.JSONArray

class Squad {
    var teamName = ""
    var teamCode = ""
    var players: JSONArray? = null
    var lineup = ArrayList<Player>()

    /**
     * Scans players in order and builds a Player from the first entry whose pid matches. If no
     * entry matches, players is null or empty, or an exception occurs, it returns a blank Player
     * with viewType 0, so the lineup still gains a row.
     */
    fun findPlayer(pid: String): Player {
        try {
            if (players != null && players!!.length() > 0) {
                for (i in 0..players!!.length() - 1) {
                    // A non-object entry makes optJSONObject return null. The null dereference is
                    // then caught below, which ends the scan with a blank Player.
                    if (players!!.optJSONObject(i).optString("pid") == pid) {
                        val player = Player()
                        player.playerId = players!!.optJSONObject(i).optString("pid")
                        player.playingRole = players!!.optJSONObject(i).optString("playing_role")
                        player.shortName = players!!.optJSONObject(i).optString("short_name")
                        player.title = players!!.optJSONObject(i).optString("title")
                        // displayTitle starts out as the same "title" value as title.
                        player.displayTitle = players!!.optJSONObject(i).optString("title")
                        try {
                            player.birthdate =
                                if (!players!!.optJSONObject(i).optString("birthdate").startsWith("0000", false)) {
                                    players!!.optJSONObject(i).optString("birthdate")
                                } else {
                                    ""
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            player.birthdate = ""
                        }
                        player.birthplace = players!!.optJSONObject(i).optString("birthplace")
                        player.battingStyle = players!!.optJSONObject(i).optString("batting_style")
                        player.bowlingStyle = players!!.optJSONObject(i).optString("bowling_style")
                        player.nationality = players!!.optJSONObject(i).optString("nationality")
                        player.viewType = 2
                        return player
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Player()
    }

    /**
     * Appends to lineup and never clears it, so rows from earlier calls stay in place.
     */
    fun addPlayers(players: JSONArray) {
        try {
            if (players.length() > 0) {
                var found = false
                for (i in 0..players.length() - 1) {
                    // The value must be exactly the string "true" or "false". Anything else,
                    // including a missing key, puts the entry in neither pass.
                    if (players.optJSONObject(i).optString("playing11") == "true") {
                        lineup.add(findPlayer(players.optJSONObject(i).optString("player_id")))
                        found = true
                    }
                }
                // Section headers are only added when a playing eleven is known.
                if (found) {
                    val header = Player()
                    header.viewType = 1
                    header.title = "PLAYING XI"
                    // PLAYING XI is inserted at index 0, ahead of the starters already added.
                    // BENCH is appended after them.
                    lineup.add(0, header)
                    val header2 = Player()
                    header2.viewType = 1
                    header2.title = "BENCH"
                    lineup.add(header2)
                }
                // The second pass appends the bench entries, after the BENCH header if one was
                // added.
                for (i in 0..players.length() - 1) {
                    if (players.optJSONObject(i).optString("playing11") == "false") {
                        lineup.add(findPlayer(players.optJSONObject(i).optString("player_id")))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A single lineup row, used both as a player and as a section header. It is parcelable so it
     * can be passed in a Bundle.
     */
    class Player() : Parcelable {
        var playerId = ""
        var playingRole = ""
        var title = ""
        var shortName = ""
        var displayTitle = ""
        var birthdate = ""
        var birthplace = ""
        var battingStyle = ""
        var bowlingStyle = ""
        var nationality = ""
        var viewType = 0

        /** Reads the ten strings and then the int in the order writeToParcel writes them. */
        constructor(parcel: Parcel) : this() {
            // toString turns a null read into the text "null". writeToParcel only writes these
            // non-null fields, in this same order.
            playerId = parcel.readString().toString()
            playingRole = parcel.readString().toString()
            title = parcel.readString().toString()
            shortName = parcel.readString().toString()
            displayTitle = parcel.readString().toString()
            birthdate = parcel.readString().toString()
            birthplace = parcel.readString().toString()
            battingStyle = parcel.readString().toString()
            bowlingStyle = parcel.readString().toString()
            nationality = parcel.readString().toString()
            viewType = parcel.readInt()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.playerId)
            dest.writeString(this.playingRole)
            dest.writeString(this.title)
            dest.writeString(this.shortName)
            dest.writeString(this.displayTitle)
            dest.writeString(this.birthdate)
            dest.writeString(this.birthplace)
            dest.writeString(this.battingStyle)
            dest.writeString(this.bowlingStyle)
            dest.writeString(this.nationality)
            dest.writeInt(this.viewType)
        }

        companion object CREATOR : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                return Player(parcel)
            }

            /**
             * Returns an array of nulls that the framework fills when unparcelling a list.
             */
            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }
    }
}
