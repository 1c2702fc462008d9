/*
 * A link with optional title, subtitle, url and follow-up link, plus a required source. It is
 * parcelled field by field in declaration order, with the follow-up written as a nested
 * parcelable.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.AbstractLink2
import app.deeplink2.Link

public class ExternalLink(

  public val title: String?,

  /**
   * The source of the link
   */
  public val source: String,

  public val subtitle: String?,

  public val url: String?,

  public val next: Link?,

  ) : AbstractLink2() {

  /**
   * Source is a non-null String, so the no-argument form fills it with "unknown" and leaves every
   * other field null.
   */
  public constructor() : this(null, "unknown", null, null, null)

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(source)
    out.writeString(subtitle)
    out.writeString(url)
    // The follow-up may be null. The reader restores it with this class's loader.
    out.writeParcelable(next, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ExternalLink> = object : Parcelable.Creator<ExternalLink> {
      // Reading mirrors the writer's order. The assertion on source holds for parcels made by
      // writeToParcel, since source is never null there.
      override fun createFromParcel(parcel: Parcel): ExternalLink {
        return ExternalLink(
          title = parcel.readString(),
          source = parcel.readString()!!,
          subtitle = parcel.readString(),
          url = parcel.readString(),
          next = parcel.readParcelable(ExternalLink::class.java.classLoader),
        )
      }

      override fun newArray(size: Int): Array<ExternalLink?> = arrayOfNulls(size)
    }
  }

}
