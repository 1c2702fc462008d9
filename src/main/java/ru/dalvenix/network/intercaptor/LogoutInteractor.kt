package ru.dalvenix.network.intercaptor

/**
 * Called by DalvenixAuthenticator when the token refresh request fails.
 */
interface LogoutInteractor {
    fun logout()
}
