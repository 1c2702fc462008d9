/*
 * Place with a string id and a names collection, parcelled as the id followed by the names' own
 * parcel data. equals and hashCode use the id alone and ignore names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Location(
    @SerializedName("id")
    private val id: String,
    @SerializedName("names")
    private val names: StringSparseArray
) : Parcelable {

    /**
     * Builds a names collection holding only the given name under key 1, which is the key toString
     * reads back.
     */
    constructor(id: String, name: String) : this(id, StringSparseArray()) {
        names.values.put(1, name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                val id = parcel.readString() as String
                val names = StringSparseArray.CREATOR.createFromParcel(parcel)
                return Location(id, names)
            }

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null) return false
        // Matches another Location, or a LocationKey whose value equals this id. Any other type
        // gives false.
        if (o is Location) {
            return o.id == id
        }
        if (o is LocationKey) {
            return o.value == id
        }
        return false
    }

    override fun hashCode(): Int = 31 + id.hashCode()

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Location[").append(id).append(", ")
        var nameValue = ""
        // With no entry at key 1, the name part stays empty, e.g. Location[42, ].
        if (names.values.indexOfKey(1) >= 0) {
            nameValue = names.values.get(1) as String
        }
        sb.append(nameValue)
        sb.append(']')
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        names.writeToParcel(dest, flags)
    }
}
