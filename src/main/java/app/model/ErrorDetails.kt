/*
 * Holds an error's text fields plus an optional nested action, message text and attributed icon,
 * and carries them across an Android Parcel. writeToParcel writes every field in a fixed order and
 * createFromParcel reads them back in exactly that order, so any added, removed or reordered field
 * must be changed in both places. The nested action and extra are each preceded by a 1/0 presence
 * flag, while icon goes through writeParcelable, which records its own class.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText

class ErrorDetails(
    val code: String?,
    val label: String?,
    val value: String,
    val hint: String?,
    val detail: String?,
    val footer: String?,
    val action: Action?,
    val link: String?,
    val note: String?,
    val status: String?,
    val extra: MessageText?,
    val caption: String?,
    val subtitle: String?,
    val icon: AttributedText?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ErrorDetails> {
        /**
         * Mirrors writeToParcel field by field; value is the only string asserted non-null, so a
         * parcel whose value slot holds null throws here instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = ErrorDetails(
            code = parcel.readString(),
            label = parcel.readString(),
            value = parcel.readString()!!,
            hint = parcel.readString(),
            detail = parcel.readString(),
            footer = parcel.readString(),
            action = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            link = parcel.readString(),
            note = parcel.readString(),
            status = parcel.readString(),
            extra = if (parcel.readInt() != 0) MessageText.CREATOR.createFromParcel(parcel) else null,
            caption = parcel.readString(),
            subtitle = parcel.readString(),
            icon = parcel.readParcelable(ErrorDetails::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ErrorDetails?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
        out.writeString(value)
        out.writeString(hint)
        out.writeString(detail)
        out.writeString(footer)
        // Writes 1 followed by the action's own fields, or a lone 0 when action is null;
        // createFromParcel reads this flag before deciding whether to call Action.CREATOR.
        action?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(link)
        out.writeString(note)
        out.writeString(status)
        extra?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(caption)
        out.writeString(subtitle)
        // Written last, so createFromParcel reads icon last with readParcelable and this class's
        // class loader.
        out.writeParcelable(icon, flags)
    }
}
