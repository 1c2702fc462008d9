/*
 * Mirrors each attachment upload status into the help form: a FileSource status adds its fileId to
 * loadedFileIds, the status is stored by file path, then RefreshForm sends the current form state
 * on. Recording the id first lets that refresh include it.
 */
package app.help.feedback

import app.media2.MediaSelection
import help2.HelpEffect
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus

internal class FileStatusCollector(
    private val actor: HelpActor,
    private val collector: FlowCollector<HelpEffect>
) : FlowCollector<UploadFeedbackFileLoadingStatus> {
    override suspend fun emit(value: UploadFeedbackFileLoadingStatus) {
        (
                value
                    .loadingStatus as? MediaSelection.FileSource
                )?.let { actor.formDelegate.formState.loadedFileIds.add(it.fileId) }

        actor.formDelegate
            .updateFileStatus(
                filePath =
                    value.filePath,
                loadingStatus =
                    value.loadingStatus
            )
        collector.emit(HelpEffect.RefreshForm(actor.formDelegate.formState))
    }
}
