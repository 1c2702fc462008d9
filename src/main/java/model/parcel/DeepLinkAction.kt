/*
 * Wraps a Link as a parcelable action. writeToParcel writes it as a nested Parcelable, and CREATOR
 * reads it back with this class's class loader. The !! throws if the parcel holds no Link, so
 * writer and reader must agree on that one entry.
 */
package model.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
internal class DeepLinkAction(
    @SerializedName("deeplink")
    private val deepLink: Link
) : ParcelableAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeParcelable(deepLink, flags)
    }

    internal class DeepLinkCreator : Parcelable.Creator<DeepLinkAction> {
        override fun createFromParcel(source: Parcel): DeepLinkAction {
            return DeepLinkAction(source.readParcelable(DeepLinkAction::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<DeepLinkAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkAction> = DeepLinkCreator()
    }
}
