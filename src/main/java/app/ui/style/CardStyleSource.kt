/*
 * Supplies one CardStyle; DefaultCardStyle implements it and LazyFactoryHolderH creates it.
 */
package app.ui.style

import app.card.CardStyle

interface CardStyleSource {
    val cardStyle: CardStyle
}
