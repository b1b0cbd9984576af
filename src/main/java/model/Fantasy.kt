/*
 * Holds one fixture's tour, two teams' names, flags and short names, start time and an ad flag,
 * and moves them through an Android Parcel. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, and CREATOR lets Android rebuild single objects and arrays of
 * them.
 */
package model

import android.os.Parcel
import android.os.Parcelable

class Fantasy() : Parcelable {
    var matchId: Int = 0
    var tourName: String = ""
    var team1Name: String = ""
    var team1Flag: String = ""
    var team1ShortName: String = ""
    var team2Name: String = ""
    var team2Flag: String = ""
    var team2ShortName: String = ""
    var startTime: String = ""
    var showsAd: Boolean = false
    /**
     * These are read-only aliases: every team A alias returns team1ShortName and every team B
     * alias returns team2ShortName, not the full names, while the two logo aliases return the
     * flags.
     */
    val id get() = matchId
    val teamA get() = team1ShortName
    val teamAName get() = team1ShortName
    val teamName get() = team1ShortName
    val firstTeam get() = team1ShortName
    val teamB get() = team2ShortName
    val teamBName get() = team2ShortName
    val secondTeam get() = team2ShortName
    val teamLogo get() = team1Flag
    val opponentLogo get() = team2Flag

    constructor(parcel: Parcel) : this() {
        matchId = parcel.readInt()
        // readString gives a nullable value and toString turns a null into the text "null", so
        // each string field is non-null after reading.
        tourName = parcel.readString().toString()
        team1Name = parcel.readString().toString()
        team1Flag = parcel.readString().toString()
        team1ShortName = parcel.readString().toString()
        team2Name = parcel.readString().toString()
        team2Flag = parcel.readString().toString()
        team2ShortName = parcel.readString().toString()
        startTime = parcel.readString().toString()
        showsAd = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(matchId)
        parcel.writeString(tourName)
        parcel.writeString(team1Name)
        parcel.writeString(team1Flag)
        parcel.writeString(team1ShortName)
        parcel.writeString(team2Name)
        parcel.writeString(team2Flag)
        parcel.writeString(team2ShortName)
        parcel.writeString(startTime)
        parcel.writeByte(if (showsAd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fantasy> {
        override fun createFromParcel(parcel: Parcel): Fantasy {
            return Fantasy(parcel)
        }

        override fun newArray(size: Int): Array<Fantasy?> {
            return arrayOfNulls(size)
        }
    }

}
