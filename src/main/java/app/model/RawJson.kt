/*
 * Keeps a JSON fragment as its raw text. Gson handles this type through RawJsonTypeAdapter rather
 * than its default field mapping. The value can also travel as a single string in a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.fenrozo.android.remote.parse.adapter.RawJsonTypeAdapter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(RawJsonTypeAdapter::class)
public class RawJson(
    public val value: String
) : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is app.model.RawJson) {
      return false
    }
    if (value != other.value) {
      return false
    }
    return true
  }

  public override fun toString(): String {
    // The value is wrapped in single quotes, so RawJson("{}") prints as RawJson('{}').
    return "RawJson('" + value + "')"
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
  }

  public companion object CREATOR : Parcelable.Creator<app.model.RawJson> {
    init {
      // An empty JSON object instance is built once when the class loads.
      app.model.RawJson("{}")
    }

    public override fun createFromParcel(source: Parcel): app.model.RawJson =
        app.model.RawJson(source.readString() as String)

    public override fun newArray(size: Int): Array<app.model.RawJson?> = arrayOfNulls(size)
  }
}
