/*
 * Implements the help operations over the network API, through one ObteVoStorage made per
 * instance. Each upload path becomes a multipart part whose body reports progress. A one-shot flow
 * makes the upload call, and its result is merged with the progress values into one status stream
 * per file. The streams of all files are then merged. Sending feedback copies the fields of
 * SendHelpData into the storage call.
 */
package obtevo

import app.media2.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.help.FeedbackFormResponse
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus
import ru.dalvenix.network.data.help.UploadingFileProgressRequestBody

class HelpRepositoryImpl @Inject constructor(
	dalvenixApi: DalvenixApi
) : HelpRepository {

	private val obteVoStorage: ObteVoStorage = ObteVoStorage(dalvenixApi)

	override fun uploadFeedbackFiles(
		filesPaths: List<String>
	): Flow<UploadFeedbackFileLoadingStatus> {
		val flows = filesPaths.map { filePath ->
			val file = File(filePath)
			// The extension is lowercased before it is looked up in FileUtils.IMAGE_EXTENSIONS,
			// and any file not found there is labelled application/pdf.
			val mediaType = when (file.extension.lowercase()) {
				in FileUtils.IMAGE_EXTENSIONS -> "image/*".toMediaTypeOrNull()
				else -> "application/pdf".toMediaTypeOrNull()
			}
			val progressRequestBody = UploadingFileProgressRequestBody(file, mediaType)
			val multipart = MultipartBody.Part.createFormData(
				name = "uploaded_file",
				filename = file.name,
				progressRequestBody
			)
			// This flow is cold, so the upload call runs only when the merged flow is collected,
			// and again on each new collection.
			val uploadFlow = flow {
				emit(obteVoStorage.api.uploadFeedbackFile(multipart))
			}
			// Upload result and upload progress of one file in a single stream
			merge(
				UploadFeedbackFileStatusFlow(uploadFlow, obteVoStorage, filePath),
				UploadProgressStatusFlow(progressRequestBody.getProgressFlow(), obteVoStorage, filePath)
			)
		}
		// An empty path list gives a flow that completes without emitting.
		return flows.merge()
	}

	override suspend fun getFeedbackForm(): TypedResult<FeedbackFormResponse> {
		return obteVoStorage.api.getFeedbackForm()
	}

	override suspend fun sendHelp(sendHelpData: SendHelpData): TypedResult<Boolean> {
		return obteVoStorage.sendHelp(
			email = sendHelpData.email,
			name = sendHelpData.name,
			themeId = sendHelpData.themeId,
			message = sendHelpData.message,
			fileIds = sendHelpData.loadedFileIds
		)
	}
}
