/*
 * Turns each upload result into a status tagged with its file path. On success the status is a
 * file source that carries the server's file id. Any other result becomes a thumbnail entry with
 * the upload-error text. Collecting this flow collects the wrapped upload flow through its own
 * collector, which converts each result and forwards it to the downstream collector.
 */
package obtevo

import app.media2.MediaSelection
import app.text.MessageText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus
import ru.dalvenix.network.data.help.UploadFeedbackFileResponse

class UploadFeedbackFileStatusFlow(
	private val uploadFlow: Flow<TypedResult<UploadFeedbackFileResponse>>,
	private val storage: ObteVoStorage,
	private val filePath: String
) : Flow<UploadFeedbackFileLoadingStatus> {

	override suspend fun collect(collector: FlowCollector<UploadFeedbackFileLoadingStatus>) {
		val uploadFileStatusCollector = UploadFeedbackFileStatusCollector(collector, storage, filePath)
		uploadFlow.collect(uploadFileStatusCollector)
	}

	class UploadFeedbackFileStatusCollector(
		private val collector: FlowCollector<UploadFeedbackFileLoadingStatus>,
		private val storage: ObteVoStorage,
		private val filePath: String
	) : FlowCollector<TypedResult<UploadFeedbackFileResponse>> {

		override suspend fun emit(uploadFileResult: TypedResult<UploadFeedbackFileResponse>) {
			// Every result other than Success, Error included, takes the error branch instead of
			// throwing, so each upload result yields exactly one status.
			val uploadStatus = if (uploadFileResult is TypedResult.Success) {
				UploadFeedbackFileLoadingStatus(
					filePath = filePath,
					loadingStatus = MediaSelection.FileSource(uploadFileResult.data.fileId)
				)
			} else {
				UploadFeedbackFileLoadingStatus(
					filePath = filePath,
					loadingStatus = MediaSelection.ThumbnailMedia(MessageText(R.string.uploading_file_error))
				)
			}
			collector.emit(uploadStatus)
		}
	}
}
