/*
 * Fetches one match's players for a team and player type, and returns them grouped by type as Team
 * objects with a combined "ALL" group placed first. Constructing the task starts it through the
 * init block. doInBackground sends the three values as request parameters and fills the teams
 * field. onPostExecute then hands that field to the callback. If the response is null, the
 * callback gets an empty list. If parsing fails partway, it gets only the groups added before the
 * failure, with no ALL group.
 */
package app.fetch

import android.os.AsyncTask
import app.ads2.AdManager
import java.util.ArrayList
import model.Team
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import v4.HttpClient

/**
 * Starts on construction; sends match, team and type to AdManager's fantasyPlayersUrl, groups the
 * returned players by type.
 */
class PlayersByTypeTask(private var matchId: Int, private var teamId: Int, private var playerType: String, private var callback: TeamsCallback?) :
    AsyncTask<String, Void, String>() {

    /**
     * Written in doInBackground and read in onPostExecute, which runs after the background work
     * has finished.
     */
    private var teams = ArrayList<Team>()

    override fun doInBackground(vararg strings: String): String? {
        try {
            val nameValues: MutableList<BasicNameValuePair> = ArrayList()
            nameValues.add(BasicNameValuePair("mId", matchId.toString() + ""))
            nameValues.add(BasicNameValuePair("aId", teamId.toString() + ""))
            nameValues.add(BasicNameValuePair("type", playerType))

            val client = HttpClient()
            client.setParams(nameValues)

            val responseStr =
                client[AdManager.getInstance().fantasyPlayersUrl]

            // A null response skips all parsing, including the ALL group.
            if (responseStr != null) {
                val json = JSONObject(responseStr)
                // getJSONObject throws when "data" is missing; the catch below then leaves the
                // list empty.
                val topObj = json.getJSONObject("data")
                val playersByType = topObj.optJSONArray("playersByType")
                // An empty array still reaches the ALL step, which produces a single ALL group
                // with no players.
                if (playersByType.length()>0) {

                    for (i in 0..<playersByType.length()) {

                        val team = Team()

                        // A group whose description is "ALL ROUNDERS" is named "AR". Any other
                        // group takes its "type" value as its name. teamCode always keeps the full
                        // description.
                        if (playersByType.optJSONObject(i)
                                .optString("typeDescription") == "ALL ROUNDERS"
                        ) {
                            team.setName("AR")
                        } else {
                            team.setName(playersByType.optJSONObject(i).optString("type"))
                        }
                        team.teamCode =
                            playersByType.optJSONObject(i)
                                .optString("typeDescription")

                            val playerArray =
                                playersByType.optJSONObject(i).optJSONArray("players")
                            team.parsePlayers(playerArray)

                        teams.add(team)
                    }
                }

                val allPlayers = ArrayList<Team.Players>()
                for (i in teams.indices) {
                    // Groups are joined in response order, so a player listed under two types
                    // appears twice in ALL.
                    allPlayers.addAll(teams[i].players!!)
                }

                // combined entry holding every player, placed first
                val allTeam = Team()
                allTeam.setName("ALL")
                allTeam.teamCode = "All"
                allTeam.players = allPlayers
                // Inserting at index 0 shifts the parsed groups back; for example, [BAT, BOWL]
                // becomes [ALL, BAT, BOWL].
                teams.add(0, allTeam)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        if (callback != null) {
            // The callback receives the list even when it is empty.
            callback!!.onTeamsLoaded(teams)
        }
    }

    interface TeamsCallback {
        fun onTeamsLoaded(teams: ArrayList<Team>)
    }

    init {
        // Starts the task during construction on the shared thread pool, so it can run in parallel
        // with other tasks.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }
}
