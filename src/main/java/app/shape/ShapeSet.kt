package app.shape

import androidx.compose.foundation.shape.CornerBasedShape

/** The theme's shapes. */
interface ShapeSet {
    /** Corner shape of fields and cards. */
    val base: CornerBasedShape
}
