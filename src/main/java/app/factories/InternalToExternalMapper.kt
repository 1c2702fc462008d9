package app.factories

import app.parcel2.MviResultMapper
import app.text.MessageText
import app.text.TextResources
import auth.mvi.AuthEffect
import auth.mvi.ToastEvent
import ru.dalvenix.network.error.ApiError

/**
 * Mapper from internal [AuthEffect] to external [ToastEvent].
 */
class InternalToExternalMapper : MviResultMapper<AuthEffect, ToastEvent> {
  /**
   * Only API errors and explicit toast errors become toasts. Every other effect maps to null,
   * meaning no external event.
   */
  override fun map(internalAction: AuthEffect): ToastEvent? = when (internalAction) {
    is AuthEffect.ShowApiResponseError -> {
      with(internalAction.error) {
        if (this is ApiError.GenericClientErrorHttpError) {
          // This kind of error is shown along with the error title.
          null
        } else {
          // A server message is preferred; without one, the error's default resource is shown.
          ToastEvent.ShowToast(message?.let { TextResources.fromString(it) }
            ?: MessageText(defaultMessageResId))
        }
      }
    }

    is AuthEffect.ShowToastError -> ToastEvent.ShowToast(internalAction.text)

    else -> null
  }
}
