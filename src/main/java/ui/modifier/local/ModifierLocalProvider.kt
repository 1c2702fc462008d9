package ui.modifier.local

import androidx.compose.ui.Modifier.Element

interface ModifierLocalProvider<T : Any> : Element {
    /**
     * Keep a single key instance, because lookups compare keys by identity, not by equality.
     */
    val key: DefaultLocalKey<T>
    val value: T
}
