/*
 * Holds an optional attributed title that Gson fills from the "attributedTitle" key and that can
 * be passed between Android components as a Parcelable.
 */
package faq

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText
import com.google.gson.annotations.SerializedName

data class FaqItem(
	@SerializedName("attributedTitle") private val attributedTitle: AttributedText?
) : Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(out: Parcel, flags: Int) {
		// The title is written as one nested parcelable, and createFromParcel reads it back with
		// this class's loader, so both sides must change together.
		out.writeParcelable(attributedTitle, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FaqItem> = FaqItemCreator()
	}

	class FaqItemCreator : Parcelable.Creator<FaqItem> {
		override fun createFromParcel(parcel: Parcel): FaqItem =
			FaqItem(parcel.readParcelable(FaqItem::class.java.classLoader))
		override fun newArray(size: Int): Array<FaqItem?> = arrayOfNulls(size)
	}
}
