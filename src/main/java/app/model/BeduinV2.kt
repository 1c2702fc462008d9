/*
 * Wraps a single JSON string so it can travel inside a Parcel. Equality, hashing and toString all
 * depend only on that string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

public class BeduinV2(
    public val json: String
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun hashCode(): Int {
    var result = json.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is app.model.BeduinV2) {
      return false
    }
    if (json != other.json) {
      return false
    }
    return true
  }

  public override fun toString(): String {
    return "BeduinV2(json=" + json + ")"
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(json)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.BeduinV2> {
    /**
     * Reads back the one string that writeToParcel wrote. The cast requires it to be non-null, so
     * a parcel holding a null string throws here.
     */
    public override fun createFromParcel(source: Parcel): app.model.BeduinV2 =
        app.model.BeduinV2(source.readString() as String)

    public override fun newArray(size: Int): Array<app.model.BeduinV2?> = arrayOfNulls(size)
  }
}
