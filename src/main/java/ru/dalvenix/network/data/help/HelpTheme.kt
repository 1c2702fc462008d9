/*
 * Gson model of one selectable feedback theme, made parcelable so it can be passed between Android
 * components.
 */
package ru.dalvenix.network.data.help

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpTheme(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HelpTheme> {
        override fun createFromParcel(parcel: Parcel): HelpTheme = HelpTheme(
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<HelpTheme?> = arrayOfNulls(size)
    }
}
