/*
 * A link with no fields whose parcel form is a single int marker.
 */
package earlyaccess

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

class SimpleLink() : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleLink> = SimpleLinkCreator()
    }

    class SimpleLinkCreator : Parcelable.Creator<SimpleLink> {
        override fun createFromParcel(source: Parcel): SimpleLink {
            // Consumes the one int that writeToParcel wrote, keeping the parcel position aligned.
            // Its value is ignored.
            source.readInt()
            return SimpleLink()
        }

        override fun newArray(size: Int): Array<SimpleLink?> {
            return arrayOfNulls(size)
        }
    }
}
