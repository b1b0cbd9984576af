/*
 * Turns a JSON array of fantasy team predictions into Team objects, each holding two sides' short
 * names and selected-player counts, credits, captain, vice-captain and player counts by type. It
 * also marks the teams that end a row in a two-per-row layout. parseTeams drives the parsing and
 * calls each Team's parseCaptain, parseViceCaptain and parsePlayerCounts. Team, with its captain
 * and player counts, can travel through a Parcel, where the constructor and writeToParcel must
 * keep the same field order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

class Prediction {
    var teams: ArrayList<Team>? = null
    var matchTitle = ""
    var status = ""


    /**
     * Replaces teams with a new list on each call, so an empty array leaves it empty, and any
     * exception ends the loop but keeps the teams already added.
     */
    fun parseTeams(jsonArray: JSONArray){
        try {
            teams = ArrayList<Team>()
            var isIncreased = false
            if(jsonArray.length() > 0){
                for (i in 0 until jsonArray.length()){
                    val team = Team()
                    team.articleId = jsonArray.optJSONObject(i).optInt("articleId")
                    // Index 0 of fantasyTeamSummary fills the first side and index 1 fills the
                    // second; a summary with fewer entries makes the chained calls throw, which
                    // stops parsing.
                    team.shortName = jsonArray.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(0).optJSONObject("team").optString("shortName")
                    team.selectedPlayers1 = jsonArray.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(0).optInt("selectedPlayersCount")
                    team.shortName2 = jsonArray.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(1).optJSONObject("team").optString("shortName")
                    team.selectedPlayers2 = jsonArray.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(1).optInt("selectedPlayersCount")
                    // Unlike the opt calls, getInt throws when creditsUsed or totalCredits is
                    // missing or not a number, ending the loop at this team.
                    team.creditsUsed = jsonArray.optJSONObject(i).getInt("creditsUsed")
                    team.totalCredits = jsonArray.optJSONObject(i).getInt("totalCredits")
                    // A missing captain or viceCaptain object passes null to a non-null parameter,
                    // and the resulting exception is caught here, not inside the Team method.
                    team.parseCaptain(jsonArray.optJSONObject(i).optJSONObject("captain"))
                    team.parseViceCaptain(jsonArray.optJSONObject(i).optJSONObject("viceCaptain"))
                    team.parsePlayerCounts(jsonArray.optJSONObject(i).optJSONArray("playerCountByType"))

                    // Teams sit two per row, so odd indexes end a row. With five teams, indexes 1,
                    // 3 and the lone 4 are marked.
                    isIncreased = false
                    if(i!=0 && i%2==1){
                        team.isRowEnd = true
                        isIncreased = true
                    }
                    // A last team alone in its row gets marked here, as index 2 of three.
                    if(i == jsonArray.length()-1 && !isIncreased){
                        team.isRowEnd = true
                    }

                    // The team is added only after every field is set, so a team that fails
                    // partway never enters the list.
                    teams!!.add(team)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    class Team() : Parcelable{
        var articleId = 0
        var shortName = ""
        var selectedPlayers1 = 0
        var creditsUsed = 0
        var totalCredits:Int = 0
        var shortName2 = ""
        var selectedPlayers2 = 0
        var isRowEnd = false
        var captain: PlayerInfo? = null
        var viceCaptain: PlayerInfo? = null
        var playerCounts: ArrayList<PlayerCount>? = null

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this() {
            articleId = parcel.readInt()
            shortName = parcel.readString().toString()
            selectedPlayers1 = parcel.readInt()
            creditsUsed = parcel.readInt()
            totalCredits = parcel.readInt()
            shortName2 = parcel.readString().toString()
            selectedPlayers2 = parcel.readInt()
            isRowEnd = parcel.readByte() != 0.toByte()
            // captain and viceCaptain are always rebuilt here, so a Team written with a null
            // captain comes back with one whose fields read as the text "null".
            captain = PlayerInfo().apply { shortName = parcel.readString().toString(); imageUrl = parcel.readString().toString() }
            viceCaptain = PlayerInfo().apply { shortName = parcel.readString().toString(); imageUrl = parcel.readString().toString() }
            playerCounts = ArrayList<PlayerCount>()
            // The count written first tells how many key and value pairs follow.
            repeat(parcel.readInt()) { playerCounts!!.add(PlayerCount().apply { key = parcel.readString().toString(); value = parcel.readString().toString() }) }
        }

        /**
         * captain is replaced before reading, so a missing profileImage throws after shortName is
         * set and leaves a captain with an empty imageUrl.
         */
        fun parseCaptain(jsonObject: JSONObject){
            try {
                captain = PlayerInfo()
                val name: String = jsonObject.optString("name")
                captain!!.shortName = jsonObject.optString("shortName")
                captain!!.imageUrl = jsonObject.optJSONObject("profileImage").optString("src")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        fun parseViceCaptain(jsonObject: JSONObject){
            try {
                viceCaptain = PlayerInfo()
                val name: String = jsonObject.optString("name")
                viceCaptain!!.shortName = jsonObject.optString("shortName")
                viceCaptain!!.imageUrl = jsonObject.optJSONObject("profileImage").optString("src")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        

        /**
         * Replaces playerCounts with a new list; an exception keeps the pairs read so far.
         */
        fun parsePlayerCounts(jsonArray: JSONArray){
            try {
                playerCounts = ArrayList<PlayerCount>()
                if(jsonArray.length() > 0){
                    for(i in 0 until jsonArray.length()){
                        val counts = PlayerCount()
                        counts.key = jsonArray.optJSONObject(i).optString("key")
                        counts.value = jsonArray.optJSONObject(i).optString("value")
                        playerCounts!!.add(counts)
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(articleId)
            parcel.writeString(shortName)
            parcel.writeInt(selectedPlayers1)
            parcel.writeInt(creditsUsed)
            parcel.writeInt(totalCredits)
            parcel.writeString(shortName2)
            parcel.writeInt(selectedPlayers2)
            parcel.writeByte(if (isRowEnd) 1 else 0)
            parcel.writeString(captain?.shortName)
            parcel.writeString(captain?.imageUrl)
            parcel.writeString(viceCaptain?.shortName)
            parcel.writeString(viceCaptain?.imageUrl)
            // A null list is written as a count of 0, so the reader still finds a number.
            parcel.writeInt(playerCounts?.size ?: 0)
            playerCounts?.forEach { parcel.writeString(it.key); parcel.writeString(it.value) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Team> {
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(parcel)
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Both holders are inner classes, so they can only be created through a Team instance, as
         * the Parcel constructor does.
         */
        inner class PlayerInfo{
            var shortName = ""
            var imageUrl = ""
        }

        inner class PlayerCount{
            var key = ""
            var value = ""
        }

    }
    
}
