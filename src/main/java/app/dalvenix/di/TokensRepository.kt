/*
 * Declares device init in Rx and suspend forms, chosen by what triggered it, plus an app version
 * check, reading the cached token and sending a push id.
 */
package app.dalvenix.di

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.optional.OptionalValue
import ru.dalvenix.data.usecase.SendInit
import ru.dalvenix.network.data.app.CheckAppVersionResponse

interface TokensRepository {
    fun sendInitFlow(from: SendInit.From): Completable

    suspend fun sendInit(from: SendInit.From)

    fun checkAppVersion(userAgent: String): Single<CheckAppVersionResponse>

    fun getToken(): Single<String>

    fun sendPushId(pushId: String): Single<OptionalValue<Boolean>>
}
