/*
 * Parcelable pair of pixel width and height, filled from decoded image bounds.
 */
package app.media2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSize(val width: Int, val height: Int) : Parcelable
