/*
 * Logs out in three sequential suspending steps: a remote profile update, a user-originated
 * sendInit, then clearing saved searches; a step that throws stops the rest.
 */
package ru.dalvenix.data.usecase

import app.dalvenix.di.TokensRepository
import app.profile.ProfileSource
import app.search.SearchRepository

class LogoutUseCase(
    private val authRepository: ProfileSource,
    private val sessionCleaner: TokensRepository,
    private val cacheCleaner: SearchRepository,
) {

    suspend fun logout() {
        authRepository.updateRemoteProfile()
        sessionCleaner.sendInit(SendInit.From.USER)
        cacheCleaner.clearSearches()
    }

}
