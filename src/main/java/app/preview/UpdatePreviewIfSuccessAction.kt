/*
 * Reloads a stored preview by id like UpdatePreviewAction, but a failed request is dropped without
 * any event.
 */
package app.preview

import app.search.actions.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.network.data.TypedResult

class UpdatePreviewIfSuccessAction (
    private val interactor: PreviewStatusProcessor,
    private val previewId: Long
) : suspend (FlowCollector<ScreenEvent>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ScreenEvent>
    ) {
        // On error the collector gets nothing at all, so the screen keeps showing whatever state
        // it had before.
        when (val result = interactor.autoRepository.searchPreviewById(previewId)) {
            is TypedResult.Success -> {
                interactor.emitPreviewStatus(collector, result.data, null, false)
            }
            else -> {
                // ничего не делаем, если ошибка
            }
        }
    }
}
