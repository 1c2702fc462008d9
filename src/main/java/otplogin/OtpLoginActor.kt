package otplogin

import app.analytics.AnalyticsInteractor
import app.logging.LogFacade
import app.navigation.Router
import app.otp.OtpLoginDetails
import app.parcel2.MviProcessor
import app.profile.ProfileSource
import app.text.MessageText
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import loginstate.LoginState
import otplogin.contract.LoginEvent
import otplogin.contract.OtpLoginAction
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.toDalvenixApiError

/**
 * The code screen's actor. A complete code signs in (tokens, packages and profile are saved by
 * [profileRepository]) and leaves the sign-in flow; a wrong one stays with its error. A new code
 * may be requested once [timer]'s countdown has run out, and restarts it.
 */
class OtpLoginActor(
    private val profileRepository: ProfileSource,
    private val router: Router,
    private val timer: RequestNewOtpTimer,
    private val details: OtpLoginDetails,
    private val analyticsInteractor: AnalyticsInteractor,
) : MviProcessor<LoginEvent, LoginState, OtpLoginAction> {

    override fun process(action: LoginEvent, previousState: LoginState): Flow<OtpLoginAction> = flow {
        when (action) {
            LoginEvent.CloseClick -> router.exit { }
            is LoginEvent.TextChanged -> {
                emit(OtpLoginAction.CodeChanged(action.text))
                if (action.text.length != CODE_LENGTH || previousState.form.isSending) return@flow
                emit(OtpLoginAction.SendingChanged(true))
                val result = profileRepository.initLogin(previousState.email, action.text)
                emit(OtpLoginAction.SendingChanged(false))
                val profileId = (result as? TypedResult.Success)?.data?.profile?.id?.toLong()
                analyticsInteractor.trackLoginResult(details.previewId, profileId, profileId != null, "email_otp", details.fromPage)
                when (result) {
                    is TypedResult.Success -> {
                        emit(OtpLoginAction.Finished(result.data))
                        // Leaves the sign-in flow: this screen and the code request screen under it.
                        router.back(2)
                    }
                    is TypedResult.Error -> emit(OtpLoginAction.FormErrorChanged(result.error.printableErrorMessageOrDefault))
                }
            }
            LoginEvent.ResendClick -> {
                if (previousState.message.secondsLeft > 0L || previousState.form.isSending) return@flow
                emit(OtpLoginAction.Reset)
                emit(OtpLoginAction.SendingChanged(true))
                val result = profileRepository.fetchPocket(previousState.email)
                emit(OtpLoginAction.SendingChanged(false))
                when (result) {
                    is ApiResult.Success -> timer.startTimer()
                    is ApiResult.Failure -> emit(
                        OtpLoginAction.FormErrorChanged(result.error.toDalvenixApiError().printableErrorMessageOrDefault)
                    )
                }
            }
        }
    }.catch { cause ->
        analyticsInteractor.trackError(this@OtpLoginActor::class.java.simpleName, cause)
        LogFacade.logException(cause)
        emit(OtpLoginAction.SendingChanged(false))
        emit(OtpLoginAction.FormErrorChanged(MessageText(R.string.error_common_problem)))
    }

    companion object {
        /** The server's codes have six digits; the code is sent once all are typed. */
        const val CODE_LENGTH = 6
    }
}
