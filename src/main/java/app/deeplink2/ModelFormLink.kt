/*
 * Holds two optional strings and two required ids and parcels them as four strings in declaration
 * order: category, name, modelId, formId. The creator reads them back in that same order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class ModelFormLink(
    val category: String?,
    val name: String?,
    val modelId: String,
    val formId: String
) : Link() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelFormLink?> = ModelFormLinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(name)
        out.writeString(modelId)
        out.writeString(formId)
    }

    class ModelFormLinkCreator : Parcelable.Creator<ModelFormLink?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ModelFormLink {
            // Only the last two reads are required: if modelId or formId reads back null, !!
            // throws NullPointerException, while category and name may stay null.
            return ModelFormLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelFormLink?> {
            return arrayOfNulls<ModelFormLink?>(size)
        }
    }
}
