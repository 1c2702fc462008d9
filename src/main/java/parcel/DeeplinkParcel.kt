/*
 * Carries an optional deeplink through a Parcel. writeToParcel writes the link as a nested
 * parcelable, and CREATOR reads it back with this class's class loader. Gson maps the field under
 * the key link.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName

internal class DeeplinkParcel(
    @SerializedName("link") private val deeplink: Link?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Link must itself be Parcelable, and writeParcelable also accepts a null link.
        parcel.writeParcelable(deeplink, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkParcel> =
            object : Parcelable.Creator<DeeplinkParcel> {

            override fun createFromParcel(parcel: Parcel): DeeplinkParcel {
                return DeeplinkParcel(
                    parcel.readParcelable(DeeplinkParcel::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DeeplinkParcel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
