/*
 * Provider backed by one ModifierLocalProvider, set later through the lateinit field. It answers
 * only for that provider's key, matched by identity, and returns its current value. Use before
 * provider is set throws.
 */
package ui.modifier.local

import locals.LocalProvider
import preconditions.Preconditions

internal class SingleLocalProvider : LocalProvider() {
    lateinit var provider: ModifierLocalProvider<*>

    override fun canProvide(key: LocalKey<*>): Boolean = key === provider.key

    override fun provide(key: DefaultLocalKey<*>): Any? {
        if (key !== provider.key) {
            Preconditions.checkFailed("Check failed.")
        }
        return provider.value
    }
}
