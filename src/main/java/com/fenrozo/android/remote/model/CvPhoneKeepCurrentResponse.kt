/*
 * Carries one text string as a Parcelable: writeToParcel emits only that string, and the CREATOR
 * field, which Android's Parcelable mechanism looks up, rebuilds the object through ParcelCreator.
 */
package com.fenrozo.android.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CvPhoneKeepCurrentResponse(val text: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(text)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvPhoneKeepCurrentResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CvPhoneKeepCurrentResponse> {
        /**
         * The !! throws if the parcel holds a null string at this position.
         */
        override fun createFromParcel(source: Parcel): CvPhoneKeepCurrentResponse = CvPhoneKeepCurrentResponse(
            text = source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CvPhoneKeepCurrentResponse?>(size)
    }
}
