/*
 * Copies every attachment upload status into the help form state: it keeps the id of each
 * FileSource result in loadedFileIds, which the form later sends, stores the status by file path,
 * and then emits RefreshForm so the screen shows the change. It handles values the same way as
 * FileStatusCollector.
 */
package app.help.feedback

import app.media2.MediaSelection
import help2.HelpEffect
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus

internal class FileStatusListener(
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
