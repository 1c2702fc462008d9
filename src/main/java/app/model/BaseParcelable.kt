/*
 * Gives Parcelable subclasses a describeContents that always reports 0.
 */
package app.model

import android.os.Parcelable

public abstract class BaseParcelable : Parcelable {

  public override fun describeContents(): Int {
    return 0
  }
}
