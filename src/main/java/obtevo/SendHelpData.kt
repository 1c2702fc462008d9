/*
 * Carries the feedback form's input plus the ids returned for uploaded files.
 */
package obtevo

data class SendHelpData(
	val email: String?,
	val name: String?,
	val themeId: Int,
	val message: String,
	val loadedFileIds: List<String>,
)
