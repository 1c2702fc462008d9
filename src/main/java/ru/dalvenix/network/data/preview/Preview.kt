/*
 * Describes a report preview: its name, optional image, strength and engine volume, VIN, year, and
 * the search parameter and type that produced it. It is filled either by Gson from JSON or from
 * the generated V3ReportPreview model. It is written to and rebuilt from an Android Parcel field
 * by field, in declaration order.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3ReportPreview

data class Preview(
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("strength")
    val strength: String?,
    @SerializedName("vin")
    val vin: String,
    @SerializedName("search_param")
    val searchParam: String,
    @SerializedName("search_type")
    val searchType: String,
    @SerializedName("year")
    val year: Long,
    @SerializedName("engine_volume")
    val engineVolume: String?
) : Parcelable {

    /**
     * Builds a preview from the generated API model by copying each field under the same name.
     */
    constructor(dto: V3ReportPreview) : this(
        name = dto.name,
        image = dto.image,
        strength = dto.strength,
        vin = dto.vin,
        searchParam = dto.searchParam,
        searchType = dto.searchType,
        year = dto.year,
        engineVolume = dto.engineVolume
    )

    /**
     * Write order must match the read order in Creator.createFromParcel; year is the only value
     * that is not a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(strength)
        parcel.writeString(vin)
        parcel.writeString(searchParam)
        parcel.writeString(searchType)
        parcel.writeLong(year)
        parcel.writeString(engineVolume)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The search parameter only when the search was made by registration number.
    fun getRegNumber(): String =
        if (searchType == SearchType.REG_NUMBER.type) {
            searchParam
        } else {
            ""
        }

    /**
     * Converts the raw searchType string with SearchType.fromString on every call.
     */
    fun getParsedSearchType() = SearchType.fromString(searchType)

    class Creator : Parcelable.Creator<Preview> {
        override fun createFromParcel(parcel: Parcel): Preview {
            // Reads in write order; name, vin, searchParam and searchType are non-null parameters,
            // so they are read with !!, which throws if they come back null.
            return Preview(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Preview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preview> = Creator()
    }
}
