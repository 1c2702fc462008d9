/*
 * Defines the help feedback operations: uploading attachments as a stream of per-file statuses,
 * loading the feedback form, and sending feedback with the uploaded files' ids.
 */
package obtevo

import kotlinx.coroutines.flow.Flow
import ru.dalvenix.network.data.help.FeedbackFormResponse
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.help.UploadFeedbackFileLoadingStatus

interface HelpRepository {

	fun uploadFeedbackFiles(filesPaths: List<String>): Flow<UploadFeedbackFileLoadingStatus>

	suspend fun getFeedbackForm(): TypedResult<FeedbackFormResponse>

	suspend fun sendHelp(sendHelpData: SendHelpData): TypedResult<Boolean>

}
