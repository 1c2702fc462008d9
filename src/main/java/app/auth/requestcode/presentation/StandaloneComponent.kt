/*
 * Turns each code request screen action into a flow of effects for the reducer, while navigation
 * goes straight through the router. The request path trims and validates the e-mail, wraps the
 * server call in loading-on and loading-off effects, then either opens the one-time code route or
 * reports the failure. Any exception in the flow is tracked, logged and turned into a loading-off
 * effect plus a generic toast.
 */
package app.auth.requestcode.presentation

import app.analytics.AnalyticsInteractor
import app.auth.AuthAction
import app.auth.AuthEffect
import app.auth.RequestCodeState
import app.auth.requestcode.RequestCodeAnalyticsData
import app.format.DateRangeFormatter
import app.format.TitleFormatter
import app.logging.LogFacade
import app.navigation.Router
import app.parcel2.MviProcessor
import app.profile.ProfileSource
import app.text.MessageText
import app.text.StringMapper
import com.fenrozo.android.remote.model.TypedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dalvenix.R
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.network.data.toDalvenixApiError
import ru.dalvenix.network.error.ApiError

/**
 * The code request screen's actor: checks the e-mail, asks the server to send a code and opens
 * the code screen; [otpRoute] and [passwordRoute] build the flow's next routes from (previewId,
 * e-mail, fromPage), [browserRoute] the browser's for the documents' links.
 */
internal class StandaloneComponent(
    private val router: Router,
    private val browserRoute: StringMapper,
    private val otpRoute: TitleFormatter,
    private val passwordRoute: DateRangeFormatter,
    private val profileRepository: ProfileSource,
    private val analyticsData: RequestCodeAnalyticsData,
    private val analyticsInteractor: AnalyticsInteractor,
) : MviProcessor<AuthAction, RequestCodeState, AuthEffect> {

    /**
     * A new flow is built for each action; actions that only navigate emit nothing, so the state
     * stays as it was.
     */
    override fun process(action: AuthAction, previousState: RequestCodeState): Flow<AuthEffect> = flow {
        when (action) {
            is AuthAction.UpdateEmail -> emit(AuthEffect.UpdateEmail(action.value))
            AuthAction.OnBackPress -> router.exit { }
            AuthAction.OpenUserAgreement -> router.navigate(browserRoute.transform(USER_AGREEMENT_URL))
            AuthAction.OpenPrivacyPolicy -> router.navigate(browserRoute.transform(PRIVACY_POLICY_URL))
            // The password route gets the e-mail as typed, untrimmed, while the code route below
            // gets the trimmed value.
            AuthAction.NavigateToLoginWithPassword -> router.navigate(
                passwordRoute.formatRange(analyticsData.previewId, previousState.email, analyticsData.fromPage)
            )
            AuthAction.OnRequestOtpButtonClick -> {
                val email = previousState.email.trim()
                val validation = AuthFormValidator.validateEmail(email)
                // An invalid e-mail becomes a one-entry error map keyed by its field, which the
                // reducer shows as the screen's single error; no request is made.
                if (validation is AuthFormValidator.ValidationResult.Invalid) {
                    emit(
                        AuthEffect.ShowValidationErrors(
                            AuthFormValidator.ValidationResult.Error(mapOf(validation.field to validation.messageResId))
                        )
                    )
                    return@flow
                }
                // Loading-on also clears the previous error in the reducer, so a new attempt
                // starts with no error shown.
                emit(AuthEffect.SwitchButtonLoading(true))
                // Login start is tracked only after validation passes, so rejected e-mails are not
                // counted.
                analyticsInteractor.trackLoginStart()
                // If this call throws instead of returning a failure, the next emit is skipped and
                // the catch below emits loading-off instead.
                val response = profileRepository.fetchPocket(email)
                emit(AuthEffect.SwitchButtonLoading(false))
                when (response) {
                    is TypedResult.Success -> router.navigate(
                        otpRoute.formatTitle(analyticsData.previewId, email, analyticsData.fromPage)
                    )
                    is TypedResult.Failure -> {
                        // A client error (HTTP 400) with a text stays on the form; others are a toast.
                        val error = response.error.toDalvenixApiError()
                        val message = error.message
                        // Both conditions are needed: a client error without a message, or any
                        // other error kind, falls back to a toast with the error's printable or
                        // default text.
                        if (error is ApiError.GenericClientErrorHttpError && message != null) {
                            emit(AuthEffect.ShowApiResponseError(message))
                        } else {
                            emit(AuthEffect.ShowToast(error.printableErrorMessageOrDefault))
                        }
                    }
                }
            }
        }
    }.catch { cause ->
        analyticsInteractor.trackError(this@StandaloneComponent::class.java.simpleName, cause)
        // The catch also covers exceptions thrown by the router calls, so a failed navigation ends
        // in the same generic toast.
        LogFacade.logException(cause)
        // Loading-off is emitted even when loading was never switched on, as for a failed
        // navigation; the reducer then just sets it to false.
        emit(AuthEffect.SwitchButtonLoading(false))
        emit(AuthEffect.ShowToast(MessageText(R.string.error_common_problem)))
    }

    /**
     * Addresses of the two documents that the hint's links open in the in-app browser.
     */
    companion object {
        const val USER_AGREEMENT_URL = "https://dalvenix.ru/agreement"
        const val PRIVACY_POLICY_URL = "https://dalvenix.ru/privacy"
    }
}
