package model

import android.os.Parcel
import android.os.Parcelable

class Fantasy() : Parcelable {
    var points: Int = 0
    var name: String = ""
    var ownerName: String = ""
    var leagueName: String = ""
    var leagueCode: String = ""
    var status: String = ""
    var createdAt: String = ""
    var imageUrl: String = ""
    var description: String = ""
    var isActive: Boolean = false
    val id get() = points
    val matchId get() = points
    val teamA get() = leagueCode
    val teamAName get() = leagueCode
    val teamName get() = leagueCode
    val firstTeam get() = leagueCode
    val teamB get() = imageUrl
    val teamBName get() = imageUrl
    val secondTeam get() = imageUrl
    val teamLogo get() = leagueName
    val opponentLogo get() = createdAt

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        points = parcel.readInt()
        name = parcel.readString().toString()
        ownerName = parcel.readString().toString()
        leagueName = parcel.readString().toString()
        leagueCode = parcel.readString().toString()
        status = parcel.readString().toString()
        createdAt = parcel.readString().toString()
        imageUrl = parcel.readString().toString()
        description = parcel.readString().toString()
        // The boolean travels as a byte, and any nonzero byte reads as true.
        isActive = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(points)
        parcel.writeString(name)
        parcel.writeString(ownerName)
        parcel.writeString(leagueName)
        parcel.writeString(leagueCode)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeByte(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that field to rebuild a Parcelable from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Fantasy> {
        override fun createFromParcel(parcel: Parcel): Fantasy {
            return Fantasy(parcel)
        }

        override fun newArray(size: Int): Array<Fantasy?> {
            return arrayOfNulls(size)
        }
    }

}
