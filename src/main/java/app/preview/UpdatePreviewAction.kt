/*
 * Reloads a stored preview by its id and emits its status with no deep link and with event
 * tracking off. A failed request is passed to emitError.
 */
package app.preview

import app.search.actions.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.network.data.TypedResult

class UpdatePreviewAction (
    private val interactor: PreviewStatusProcessor,
    private val previewId: Long
) : suspend (FlowCollector<ScreenEvent>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ScreenEvent>
    ) {
        // Only the id is used, so the result cannot link back to the search that opened it.
        when (val result = interactor.autoRepository.searchPreviewById(previewId)) {
            is TypedResult.Success -> {
                interactor.emitPreviewStatus(collector, result.data, null, false)
            }
            is TypedResult.Error -> interactor.emitError(collector, result)
        }
    }
}
