package app.preview

import app.search.actions.ScreenEvent
import kotlinx.coroutines.flow.Flow
import ru.dalvenix.data.repository.auto.PreviewSearchType

/**
 * The preview searches the screen's actor starts; each flow carries the screen events of one search.
 */
interface PreviewInteractor {

    /** Searches [query] and, while the server says "wait", polls until the preview is ready. */
    fun searchPreview(query: String, searchType: PreviewSearchType): Flow<ScreenEvent>

    /** Loads the preview again after it was paid; an error leaves the screen as it is. */
    fun loadPaidPreview(previewId: Long): Flow<ScreenEvent>

    /** Loads the preview again, showing an error if that fails. */
    fun reloadPreview(previewId: Long): Flow<ScreenEvent>
}
