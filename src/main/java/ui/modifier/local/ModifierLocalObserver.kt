package ui.modifier.local

import modifier.PreviewInteractor.Element

/**
 * In ModifierLocalManager, only elements of this type receive updateModifierLocalConsumer calls.
 */
interface ModifierLocalObserver : Element {
    fun addReader(reader: LocalReadable)
}
