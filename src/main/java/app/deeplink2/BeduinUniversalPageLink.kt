/*
 * Carries the optional settings for a universal page as a Link and flattens them into a Parcel in
 * a fixed field order that createFromParcel reads back in the same order. Strings go in directly,
 * since Parcel strings can hold null. The Long and the enum each get an int flag first, 0 for null
 * and 1 for present.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable
import com.fenrozo.android.deep_linking.links.BottomSheetContentPaddings

internal data class BeduinUniversalPageLink(
    val requestUrl: String?,
    val presentationStyle: String?,
    val screenName: String?,
    val contentId: Long?,
    val forcedThemeMode: String?,
    val theme: String?,
    val bottomSheetContentPaddings: BottomSheetContentPaddings?,
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestUrl)
        out.writeString(presentationStyle)
        out.writeString(screenName)
        // writeLong has no null form, so a 0 or 1 marker comes first: contentId 42 writes 1 then
        // 42, and null writes only 0.
        if (contentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(contentId)
        }
        out.writeString(forcedThemeMode)
        out.writeString(theme)
        if (bottomSheetContentPaddings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored as its constant name, and the reader restores it with valueOf,
            // which throws if the name matches no constant.
            out.writeString(bottomSheetContentPaddings.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeduinUniversalPageLink> {
            override fun createFromParcel(parcel: Parcel): BeduinUniversalPageLink {
                val requestUrl = parcel.readString()
                val presentationStyle = parcel.readString()
                val screenName = parcel.readString()
                val contentIdFlag = parcel.readInt()
                // A 0 flag means no Long follows, so nothing more is read for contentId and the
                // next string is forcedThemeMode.
                val contentId =
                    if (contentIdFlag == 0) null else parcel.readLong()
                val forcedThemeMode = parcel.readString()
                val theme = parcel.readString()
                val paddingsFlag = parcel.readInt()
                val bottomSheetContentPaddings = if (paddingsFlag == 0) null else BottomSheetContentPaddings.valueOf(parcel.readString()!!)
                return BeduinUniversalPageLink(
                    requestUrl,
                    presentationStyle,
                    screenName,
                    contentId,
                    forcedThemeMode,
                    theme,
                    bottomSheetContentPaddings
                )
            }

            override fun newArray(size: Int): Array<BeduinUniversalPageLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
