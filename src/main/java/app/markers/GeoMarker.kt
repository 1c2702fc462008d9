/*
 * Holds a map point's latitude, longitude, optional title and optional list of AttributedText
 * entries, with value equality and a Parcel round trip. writeToParcel and
 * GeoMarkerCreator.createFromParcel share one field order: two doubles, the title string, an int
 * flag for the description, then its size and each element. A change to either side must be
 * mirrored in the other, and CREATOR is the static field Android looks up to rebuild instances.
 */
package app.markers

import app.attribute.AttributedText
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a marker on a map.
 */
class GeoMarker(
    // Latitude of the marker
    @SerializedName("lat") private val latitude: Double,
    // Longitude of the marker
    @SerializedName("lon") private val longitude: Double,
    // Title of the marker
    @SerializedName("title") private val title: String?,
    // Optional description of the marker
    @SerializedName("description") private val description: List<AttributedText>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoMarker) return false
        // Double.compareTo is used instead of ==, so two NaN coordinates count as equal and 0.0
        // differs from -0.0, in line with Double.hashCode below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (title != other.title) return false
        return description == other.description
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // A null title or a null description adds 0 to the hash.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeoMarker(latitude=" + latitude + ", longitude=" + longitude + ", title=" + title + ", description=" + description + ")"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(title)
        // A null description is written as the single int 0; the reader treats any other flag
        // value as a present list.
        if (description == null) {
            out.writeInt(0)
        } else {
            val list = description
            // Marker for a non-null list, followed by its size
            out.writeInt(1)
            out.writeInt(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // writeParcelable also records each element's class, which is why the reader must
                // supply a class loader.
                out.writeParcelable(iterator.next(), flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoMarker> = GeoMarkerCreator()
    }

    class GeoMarkerCreator() : Parcelable.Creator<GeoMarker> {
        override fun createFromParcel(parcel: Parcel): GeoMarker {
            val description: List<AttributedText>?
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val title = parcel.readString()
            // Reads in exactly the order writeToParcel wrote; a flag of 0 restores a null
            // description, not an empty list.
            if (parcel.readInt() == 0) {
                description = null
            } else {
                val size = parcel.readInt()
                description = java.util.ArrayList<AttributedText>(size).apply {
                    for (index in 0 until size) {
                        // The !! throws NullPointerException if an element reads back as null.
                        add(parcel.readParcelable<AttributedText>(GeoMarker::class.java.classLoader)!!)
                    }
                }
            }
            return GeoMarker(
                latitude,
                longitude,
                title,
                description
            )
        }

        override fun newArray(size: Int): Array<GeoMarker?> {
            return arrayOfNulls<GeoMarker?>(size)
        }
    }
}
