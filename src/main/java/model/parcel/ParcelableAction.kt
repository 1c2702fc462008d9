/*
 * Sealed Parcelable base that the deep-link and search-query actions extend.
 */
package model.parcel

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
sealed class ParcelableAction : Parcelable
