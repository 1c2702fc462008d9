/*
 * Holds a report package's total and remaining report counts and its expiry date, built from a
 * generated API DTO and passed between Android components through a Parcel.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserPackage(
    val reportsCount: Long,
    val reportCountRemain: Long,
    val expireTime: Date
) : Parcelable {

    // The DTO carries the expiry as a Unix timestamp in seconds.
    constructor(dto: ru.dalvenix.network.generated.api.v_3__search_report_preview.UserPackage) : this(
        dto.reportsCnt,
        dto.reportsCntRemain,
        Date(dto.expireTimeTs * 1000)
    )

    /**
     * The write order here must match the reads in Creator.createFromParcel: two longs, then the
     * Date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(reportsCount)
        writeLong(reportCountRemain)
        writeSerializable(expireTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserPackage> {
        override fun createFromParcel(parcel: Parcel): UserPackage = with(parcel) {
            UserPackage(readLong(), readLong(), readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<UserPackage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPackage> = Creator()
    }
}
