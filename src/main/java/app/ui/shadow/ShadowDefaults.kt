/*
 * Holds a global ShadowModifier that can be replaced, set by default to a new ShadowModifierImpl.
 */
package app.ui.shadow

internal object ShadowDefaults {
    var instance: ShadowModifier = ShadowModifierImpl()
}
