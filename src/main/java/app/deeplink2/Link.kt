package app.deeplink2

import android.os.Parcelable

/**
 * Base of every in-app link; each kind writes itself to a parcel.
 */
abstract class Link : Parcelable
