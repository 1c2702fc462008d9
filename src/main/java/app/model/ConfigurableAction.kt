/*
 * Carries an optional title, Link and ActionConfig as an ActionItem. Gson can build it from JSON,
 * and it can be written to and rebuilt from a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.google.gson.annotations.SerializedName

public class ConfigurableAction(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("uri")
    private val uri: Link?,
    @SerializedName("config")
    private val config: ActionConfig? = null
) : ActionItem, Parcelable {

  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeParcelable(uri, flags)
    // The config is written inline after a presence flag: 0 means it is absent, and 1 means its
    // own fields follow. createFromParcel reads the flag first and calls ActionConfig.CREATOR only
    // when the flag is non-zero.
    val configParcelable = config
    if (configParcelable == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      configParcelable.writeToParcel(dest, flags)
    }
  }

  public companion object CREATOR : Parcelable.Creator<app.model.ConfigurableAction> {
    public override fun createFromParcel(source: Parcel): app.model.ConfigurableAction =
        app.model.ConfigurableAction(source.readString(), source.readParcelable<Link>(app.model.ConfigurableAction::class.java.classLoader),
        if (source.readInt() == 0) {
          null
        } else {
          app.model.ActionConfig.CREATOR.createFromParcel(source)
        })

    public override fun newArray(size: Int): Array<app.model.ConfigurableAction?> = arrayOfNulls(size)
  }
}
