/*
 * Deferred lookup in which kind chooses both the result and how owner is cast, so an owner of the
 * wrong type throws ClassCastException.
 */
package ui.lookup

import app.theme.RippleConfiguration
import app.theme.RippleDefaults
import com.fenrozo.android.lib.design.input.Input
import compose.node.LocalValues
import compose.runtime.Composer
import compose.runtime.CompositionLocalReader
import ru.dalvenix.common.view.ToolbarSearchView

class InputLookup(private val owner: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the Input view with id input inside a ToolbarSearchView owner.
        0 -> {
            (owner as ToolbarSearchView).findViewById<Input>(R.id.input)
        }
        else -> {
            // Any other kind returns rippleAlpha of the ripple configuration read from the
            // Composer owner's composition locals.
            val local: CompositionLocalReader = RippleDefaults.rippleConfigurationLocal
            (LocalValues.currentValueOf(owner as Composer, local) as RippleConfiguration).rippleAlpha
        }
    }
}
