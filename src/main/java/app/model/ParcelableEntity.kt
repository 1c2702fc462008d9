/*
 * Extends Parcelable without declaring any members of its own.
 */
package app.model

import android.os.Parcelable

interface ParcelableEntity : Parcelable
