package ru.dalvenix.data.usecase

import app.dalvenix.di.TokensRepository
import io.reactivex.rxjava3.core.CompletableTransformer

/**
 * The device init request (`GET /v1/init`), which gives the device its session tokens. [transformer]
 * sets the threads a caller runs it on.
 */
class SendInit(
    val transformer: CompletableTransformer,
    val repository: TokensRepository,
) {
    /** What asks for the init. */
    enum class From {
        /** The app starts. */
        APP_START,

        /** A push message arrives. */
        PUSH,

        /** The user signs out: the tokens are dropped and the device starts a new session. */
        USER,
    }
}
