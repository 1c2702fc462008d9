/*
 * Describes a seller profile, with Gson keys mapping JSON names onto renamed fields, and flattens
 * it into a Parcel for transfer between Android components. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same fixed order, so adding or reordering a
 * field means changing both. Nullable booleans and the image list are prefixed by an int presence
 * flag so that null can be told apart from false or empty.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import app.ui.content.Placeholder.Image
import com.google.gson.annotations.SerializedName

class Seller(
    @SerializedName("hashUserId") val userKey: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isShop") val isShop: Boolean?,
    @SerializedName("avatar") val avatar: Image?,
    @SerializedName("title") val name: String,
    @SerializedName("uri") val deepLink: Link?,
    @SerializedName("images") val images: List<ImageBlock>?,
    val isSubscribed: Boolean = false,
    val isNotificationsActivated: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userKey)
        out.writeString(description)
        // Null becomes one int 0; true becomes 1, 1 and false becomes 1, 0, so the reader consumes
        // one or two ints depending on the first.
        if (isShop != null) {
            out.writeInt(1)
            out.writeInt(if (isShop) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeParcelable(avatar, flags)
        out.writeString(name)
        out.writeParcelable(deepLink, flags)
        // Presence flag, then count, then each block written inline; two blocks give 1, 2 followed
        // by both blocks' data. An empty list writes 1, 0 and reads back as an empty list, not
        // null.
        if (images != null) {
            out.writeInt(1)
            out.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        out.writeInt(if (isSubscribed) 1 else 0)
        if (isNotificationsActivated != null) {
            out.writeInt(1)
            out.writeInt(if (isNotificationsActivated) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel): Seller {
                val userKey = parcel.readString()
                val description = parcel.readString()
                val isShop: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                val avatar = parcel.readParcelable<Image?>(Seller::class.java.classLoader)
                val name  = parcel.readString()
                val deepLink = parcel.readParcelable<Link?>(Seller::class.java.classLoader)

                val images = if (parcel.readInt() == 0) {
                    null
                } else {
                    val imagesCnt = parcel.readInt()
                    ArrayList<ImageBlock>(imagesCnt).apply {
                        var i = 0
                        // Reads exactly the count written earlier; each ImageBlock consumes its
                        // own fields from the parcel in turn, so the position stays aligned for
                        // the ints that follow.
                        while (i != imagesCnt) {
                            add(ImageBlock.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
                val isSubscribed = parcel.readInt() != 0
                val isNotificationsActivated: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                // userKey and name were written from non-null fields; the !! throws
                // NullPointerException if the parcel holds null at those positions.
                return Seller(
                    userKey!!,
                    description,
                    isShop,
                    avatar,
                    name!!,
                    deepLink,
                    images,
                    isSubscribed,
                    isNotificationsActivated
                )
            }

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }

}
