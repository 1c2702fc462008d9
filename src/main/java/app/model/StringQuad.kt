/*
 * Bundles four optional strings and parcels them by position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

public class StringQuad(
    public val firstValue: String? = null,
    public val secondValue: String? = null,
    public val thirdValue: String? = null,
    public val fourthValue: String? = null
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // Positions matter, not names. The fields are written first to fourth, and createFromParcel
    // passes the four reads to the constructor in that same order, so null values come back as
    // null.
    dest.writeString(firstValue)
    dest.writeString(secondValue)
    dest.writeString(thirdValue)
    dest.writeString(fourthValue)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.StringQuad> {
    public override fun createFromParcel(source: Parcel): app.model.StringQuad =
        app.model.StringQuad(source.readString(), source.readString(), source.readString(),
        source.readString())

    public override fun newArray(size: Int): Array<app.model.StringQuad?> = arrayOfNulls(size)
  }
}
