/*
 * Abstract Parcelable root that IntParcelable extends, with no members.
 */
package model.parcel

import android.os.Parcelable

abstract class ParcelableBase : Parcelable
