/*
 * Email request screen state; DEFAULT is empty email, idle button, no error.
 */
package app.auth

data class RequestCodeState(
    val email: String = "",
    val buttonIsLoading: Boolean = false,
    val error: ErrorState? = null
) {
    companion object {
        val DEFAULT = RequestCodeState()
    }
}
