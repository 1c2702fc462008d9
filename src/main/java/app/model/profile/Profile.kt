/*
 * Immutable profile record; isAuthenticated reads isAuth and treats a null profile as signed out.
 */
package app.model.profile

import ru.dalvenix.data.db.model.profile.ProfileStatus

/**
 * Only status lacks a default; the rest start at id 1, subscribed and not authenticated.
 */
data class Profile(
    val id: Int = 1,
    val email: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val subscribe: Boolean = true,
    val status: ProfileStatus,

    val isAuth: Boolean = false,
    val userId: Int? = null,

    val pocket: Pocket? = null
)

/** Signed in; a missing profile is not. */
val Profile?.isAuthenticated: Boolean
    get() = this?.isAuth ?: false
