/*
 * Emits one effect that seeds the auth form with a starting email and an empty password. The email
 * comes from the login details or, when those hold none, from the first value of the cached
 * profile flow. Any failure is tracked, logged and turned into a toast effect.
 */
package app.factories

import app.action.LoginWithPasswordDetails
import app.analytics.AnalyticsInteractor
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.profile.ProfileSource
import app.text.MessageText
import auth.mvi.AuthEffect
import javax.inject.Inject
import ru.dalvenix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Produces the initial auth content.
 */
class AuthBootstrap @Inject constructor(
  private val profileRepository: ProfileSource,
  private val analyticsInteractor: AnalyticsInteractor,
  private val details: LoginWithPasswordDetails,
) : MviBootstrap<AuthEffect> {
  override fun start() = Unit

  override fun produce(): Flow<AuthEffect> = flow<AuthEffect> {
    // The cache is read only when details.email is null, so an empty string in the details is used
    // as it is.
    val initialEmail: String? = details.email ?: run {
      val userFromCache = profileRepository.getCachedFlow(false).first()
      userFromCache.email
    }

    emit(AuthEffect.InitContent(initialEmail.orEmpty()))
  }.catch { cause ->
    analyticsInteractor.trackError(this@AuthBootstrap::class.java.simpleName, cause)
    LogFacade.logException(cause)
    emit(AuthEffect.ShowToastError(MessageText(R.string.error_common_problem)))
  }
}
