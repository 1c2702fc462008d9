package ui.modifier.local

import androidx.compose.ui.Modifier.Element

/**
 * In ModifierLocalManager, only elements of this type receive updateModifierLocalConsumer calls.
 */
interface ModifierLocalObserver : Element {
    fun addReader(reader: LocalReadable)
}
