/*
 * Provider holding no locals: canProvide is always false and provide throws.
 */
package ui.modifier.local

import locals.LocalProvider

object EmptyLocalProvider : LocalProvider() {
    override fun canProvide(key: LocalKey<*>): Boolean = false

    override fun provide(key: DefaultLocalKey<*>): Nothing = throw IllegalStateException(
        "",
    )
}
