/*
 * Abstract base for internal classes implementing Android's Parcelable.
 */
package parcel.base

import android.os.Parcelable

internal abstract class ParcelableBase : Parcelable
