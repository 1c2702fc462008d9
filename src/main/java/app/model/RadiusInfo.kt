/*
 * Holds an optional UniversalColor, delimiter and distance, read from JSON under the keys
 * universalColor, delimiter and distance. Equality, hashing and parceling cover all three. Every
 * field may be null and defaults to null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class RadiusInfo(
    @SerializedName("universalColor")
    private val color: UniversalColor? = null,
    @SerializedName("delimiter")
    private val delimiter: String? = null,
    @SerializedName("distance")
    private val distance: String? = null
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun hashCode(): Int {
    // Null fields count as 0 in the hash. With no color, a delimiter hash of 1 and a distance hash
    // of 2, the result is (0*31+1)*31+2 = 33. All nulls give 0.
    var result = color?.hashCode() ?: 0
    result = result * 31 + (delimiter?.hashCode() ?: 0)
    result = result * 31 + (distance?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is app.model.RadiusInfo) {
      return false
    }
    if (color != other.color) {
      return false
    }
    if (delimiter != other.delimiter) {
      return false
    }
    if (distance != other.distance) {
      return false
    }
    return true
  }

  public override fun toString(): String {
    return "RadiusInfo(color=" + color + ", " + "delimiter=" + delimiter + ", " + "distance=" + distance + ")"
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // The color is written as a Parcelable, then the two strings follow, and createFromParcel
    // reads them back in that order.
    dest.writeParcelable(color, flags)
    dest.writeString(delimiter)
    dest.writeString(distance)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.RadiusInfo> {
    public override fun createFromParcel(source: Parcel): app.model.RadiusInfo =
        app.model.RadiusInfo(source.readParcelable<UniversalColor>(app.model.RadiusInfo::class.java.classLoader),
        source.readString(), source.readString())

    public override fun newArray(size: Int): Array<app.model.RadiusInfo?> = arrayOfNulls(size)
  }
}
