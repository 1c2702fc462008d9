package appearance

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * A design-system view whose look is a style object read from a style resource or set directly,
 * and whose behaviour is a state object.
 */
interface AppearanceTarget<State, Style> {
    fun setAppearance(@StyleRes appearanceResId: Int)

    /** Applies the style resource that the theme attribute [attr] points to. */
    fun setAppearanceFromAttr(@AttrRes attr: Int) {
        val view = this as View
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            setAppearance(value.resourceId)
        }
    }

    fun setState(state: State) = Unit

    fun setStyle(newStyle: Style)
}
