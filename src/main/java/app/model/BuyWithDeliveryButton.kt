/*
 * Pairs a title with a Link that Gson fills from the JSON key uri, and makes the pair Parcelable.
 * Equality and hashing cover both fields. writeToParcel and createFromParcel both keep the order
 * title, then link.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName

public class BuyWithDeliveryButton(
    @SerializedName("title")
    private val title: String,
    @SerializedName("uri")
    private val deeplink: Link
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun hashCode(): Int {
    // Uses the same 31-multiplier mix as the other models, so a title hash of 3 and a link hash of
    // 4 give 97.
    var result = title.hashCode() * 31 + deeplink.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is app.model.BuyWithDeliveryButton) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (deeplink != other.deeplink) {
      return false
    }
    return true
  }

  public override fun toString(): String {
    return "BuyWithDeliveryButton(title=" + title + ", " + "deeplink=" + deeplink + ")"
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeParcelable(deeplink, flags)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.BuyWithDeliveryButton> {
    /**
     * Both values are cast to non-null types, so a null title or link in the parcel throws instead
     * of building the object.
     */
    public override fun createFromParcel(source: Parcel): app.model.BuyWithDeliveryButton =
        app.model.BuyWithDeliveryButton(source.readString() as String, source.readParcelable<Link>(app.model.BuyWithDeliveryButton::class.java.classLoader) as Link)

    public override fun newArray(size: Int): Array<app.model.BuyWithDeliveryButton?> =
        arrayOfNulls(size)
  }
}
