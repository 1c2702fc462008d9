package obtevo

import app.media2.MediaSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus

/**
 * Turns each progress value from the request body into a status for the same file path.
 */
class UploadProgressStatusFlow(
	private val progressFlow: Flow<Float>,
	private val storage: ObteVoStorage,
	private val filePath: String
) : Flow<UploadFeedbackFileLoadingStatus> {

	override suspend fun collect(collector: FlowCollector<UploadFeedbackFileLoadingStatus>) {
		val uploadProgressCollector = UploadProgressStatusCollector(collector, storage, filePath)
		// The progress source never completes: it ends here at 100, so a late value can't follow
		// the upload's result and the file's status stream completes.
		progressFlow.takeWhile { it < 100f }.collect(uploadProgressCollector)
	}

	class UploadProgressStatusCollector(
		private val collector: FlowCollector<UploadFeedbackFileLoadingStatus>,
		private val storage: ObteVoStorage,
		private val filePath: String
	) : FlowCollector<Float> {

		override suspend fun emit(value: Float) {
			// The Float passes through unchanged; its range is whatever progressFlow emits.
			val uploadStatus = UploadFeedbackFileLoadingStatus(filePath, MediaSelection.ScaleMedia(value))
			collector.emit(uploadStatus)
		}
	}
}
