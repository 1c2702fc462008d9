/*
 * Parcelable style hint for a product, naming an optional gradient attribute.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductStyle(
    val gradientAttrName: String?,
) : Parcelable
