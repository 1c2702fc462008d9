/*
 * Holds a button title and a Link, filled by Gson from the JSON keys buttonTitle and link, and
 * passed between Android components as a Parcelable. Equality and hashing use both fields. The
 * parcel carries the title first and the link second, and createFromParcel reads them back in that
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName

public class AllComplectationsButton(
    @SerializedName("buttonTitle")
    private val buttonTitle: String,
    @SerializedName("link")
    private val link: Link
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun hashCode(): Int {
    // Mixes the two hashes as title * 31 + link, so a title hash of 2 and a link hash of 5 give
    // 67.
    var result = buttonTitle.hashCode() * 31 + link.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is app.model.AllComplectationsButton) {
      return false
    }
    if (buttonTitle != other.buttonTitle) {
      return false
    }
    if (link != other.link) {
      return false
    }
    return true
  }

  public override fun toString(): String {
    return "AllComplectationsButton(buttonTitle=" + buttonTitle + ", " + "link=" + link + ")"
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(buttonTitle)
    dest.writeParcelable(link, flags)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.AllComplectationsButton> {
    /**
     * Both reads are cast to non-null types, so a parcel holding a null title or link throws here
     * instead of building the button.
     */
    public override fun createFromParcel(source: Parcel): app.model.AllComplectationsButton =
        app.model.AllComplectationsButton(source.readString() as String, source.readParcelable<Link>(app.model.AllComplectationsButton::class.java.classLoader) as Link)

    public override fun newArray(size: Int): Array<app.model.AllComplectationsButton?> =
        arrayOfNulls(size)
  }
}
