/*
 * Carries a menu action across an Android Parcel: writeToParcel emits the fields in a fixed order
 * and createFromParcel reads them back in that order, since a Parcel stores no field names.
 */
package app.ui.content

import android.os.Parcel
import android.os.Parcelable
import app.confirmation.Confirmation
import app.deeplink2.Link

data class ChannelMenuAction(
    val title: String,
    val deepLink: Link,
    val icon: String?,
    val confirmation: Confirmation?,
    val rawDeepLink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ChannelMenuActionCreator()
    }

    class ChannelMenuActionCreator : Parcelable.Creator<ChannelMenuAction> {
        override fun createFromParcel(parcel: Parcel): ChannelMenuAction {
            val title = parcel.readString()!!
            val deepLink = parcel.readParcelable<Link>(ChannelMenuAction::class.java.classLoader)!!
            val icon = parcel.readString()
            // An int flag of 0 marks no confirmation; any other value means its fields follow
            // inline, read with its CREATOR, so no class name is stored.
            val confirmation = if (parcel.readInt() == 0) null else Confirmation.CREATOR.createFromParcel(parcel)
            val rawDeepLink = parcel.readString()
            return ChannelMenuAction(title, deepLink, icon, confirmation, rawDeepLink)
        }

        override fun newArray(size: Int): Array<ChannelMenuAction?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(deepLink, flags)
        parcel.writeString(icon)
        val confirmation = confirmation
        if (confirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirmation.writeToParcel(parcel, flags)
        }
        parcel.writeString(rawDeepLink)
    }
}
