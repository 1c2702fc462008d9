/*
 * Contract for the preview screen view: draw each screen state and carry out one-time side
 * effects.
 */
package app.dialogs

import app.ui.base.ValueChangeListener
import app.search.actions.ScreenState as PreviewState
import app.search.actions.SideEffect as PreviewOneTimeEvent

interface PreviewView : ValueChangeListener {

    fun render(state: PreviewState)

    fun handleEvent(event: PreviewOneTimeEvent)
}
