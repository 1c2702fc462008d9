/*
 * Carries out each profile action as a cold flow of internal actions. Navigation and logout run as
 * side effects and emit nothing, while Load emits loading-state and message updates. Each call
 * builds its own flow. A failure anywhere in it is caught at the end, reported to the error
 * tracker and log, and turned into a generic error message.
 */
package profile.mvi.impl

import app.browser.BrowserRouteFactory
import app.logging.LogFacade
import app.login.LoginFlowRouteFactory
import app.model.profile.ProfileAction
import app.model.profile.ProfileInternalAction
import app.model.profile.ProfileState
import app.navigation.Router
import app.parcel2.MviProcessor
import app.profile.ProfileSource
import app.text.MessageText
import app.analytics.AnalyticsInteractor
import app.errors.ErrorTracker
import javax.inject.Inject
import ru.dalvenix.R
import ru.dalvenix.data.usecase.LogoutUseCase
import ru.dalvenix.network.data.TypedResult
import ui.button.ButtonStyle2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileActor @Inject constructor(
   private val logout: LogoutUseCase,
   private val profileRepository: ProfileSource,
   private val router: Router,
   private val browserRouteFactory: BrowserRouteFactory,
   private val loginFlowRouteFactory: LoginFlowRouteFactory,
   private val errorTracker: ErrorTracker,
   private val analyticsInteractor: AnalyticsInteractor,
) : MviProcessor<ProfileAction, ProfileState, ProfileInternalAction> {
   override fun process(action: ProfileAction, previousState: ProfileState): Flow<ProfileInternalAction> {
       return flow {
           when (action) {
               ProfileAction.Logout -> logout.logout()
               ProfileAction.About -> router.navigate("ABOUT_DESTINATION_ROUTE")
               is ProfileAction.Open -> router.navigate(browserRouteFactory.build(action.url))
               ProfileAction.ChangePassword -> router.navigate("CHANGE_PASSWORD_DESTINATION_ROUTE")
               ProfileAction.Load -> {
                   emit(ProfileInternalAction.Loading(isLoading = true))
                   val response = profileRepository.getProfile2()
                   // Only an Error response emits here; on success this flow emits nothing more,
                   // so the loading flag is not reset here, and the Loaded action that carries a
                   // profile comes from ProfileBootstrap.
                   if (response is TypedResult.Error) {
                       emit(ProfileInternalAction.Loading(isLoading = false))
                       emit(ProfileInternalAction.ShowMessage(message = MessageText(R.string.network_error, listOf())))
                   }
               }

               is ProfileAction.Button -> {

                   // The button style picks the behaviour: the tertiary default goes to the
                   // change-password route, the icon default logs out, and a custom style acts
                   // only for one title; any other style does nothing.
                   when (action.style) {
                       ButtonStyle2.TertiaryStyle.DEFAULT -> {
                           router.navigate("CHANGE_PASSWORD_DESTINATION_ROUTE")
                       }

                       ButtonStyle2.IconStyle.DEFAULT -> {
                           logout.logout()
                       }

                       is ButtonStyle2.CustomStyle -> {
                           // For example, a CustomStyle titled profile_want_to_login logs a
                           // "profile" analytics event with no params, then opens the login flow
                           // built for "profile".
                           if (action.style.titleResId == R.string.profile_want_to_login) {
                               analyticsInteractor.logEvent("profile", null)
                               router.navigate(loginFlowRouteFactory.build("profile", null))
                           }

                       }
                   }
               }
           }
       }.catch { throwable ->
           errorTracker.trackError(this@ProfileActor::class.java.simpleName, throwable)
           LogFacade.logException(throwable)
           // Only Load turned the loading flag on, so only Load turns it off before the message.
           // For example, if getProfile2 throws, the flow emits Loading(false) and then the
           // error_something message.
           if (action == ProfileAction.Load) {
               emit(ProfileInternalAction.Loading(isLoading = false))
           }
           emit(ProfileInternalAction.ShowMessage(MessageText(R.string.error_something, listOf())))
       }
   }
}
