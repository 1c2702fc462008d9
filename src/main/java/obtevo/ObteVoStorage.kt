/*
 * Keeps the API open to the repository and sends feedback. A null e-mail is sent as an empty
 * string, success is reduced to its result flag, and errors pass through with their cause.
 */
package obtevo

import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.help.SendFeedBackRequest

class ObteVoStorage(val api: DalvenixApi) {

	suspend fun sendHelp(email: String?, name: String?, themeId: Int, message: String, fileIds: List<String>): TypedResult<Boolean> {
		return when (val result = api.sendFeedBack(SendFeedBackRequest(email.orEmpty(), name, themeId, message, fileIds))) {
			is TypedResult.Success -> TypedResult.Success(result.data.result)
			is TypedResult.Error -> TypedResult.Error(result.error, result.cause)
		}
	}
}
