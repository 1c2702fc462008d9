package app.dialogs

import app.ui.base.ValueChangeListener
import ru.dalvenix.preview.mvi.entity.PreviewOneTimeEvent
import ru.dalvenix.preview.mvi.entity.PreviewState

/**
 * Receives full states and one-time events, plus Boolean value changes as a ValueChangeListener.
 */
interface PreviewView : ValueChangeListener {

    fun render(state: PreviewState)

    fun handleEvent(event: PreviewOneTimeEvent)
}
