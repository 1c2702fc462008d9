/*
 * Declares one suspending call that takes the Rect to bring into view.
 */
package app.ui.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {

    suspend fun bringIntoView(
        rect: Rect
    )

}
