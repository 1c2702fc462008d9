package appearance

import androidx.annotation.StyleRes

/**
 * A design-system view whose look is a style object: read from a style resource or set directly.
 */
interface AppearanceTarget<S> {
    fun setAppearance(@StyleRes appearanceResId: Int)

    fun setStyle(newStyle: S)
}
