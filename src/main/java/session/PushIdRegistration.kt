package session

import app.dalvenix.di.TokensRepository
import app.logging.LogDateFactory
import java.util.concurrent.atomic.AtomicInteger
import usecase.DrawStyle

class PushIdRegistration(logDateFactory: LogDateFactory, val api: TokensRepository) :
  DrawStyle<Boolean>(logDateFactory) {

  @Suppress("UNCHECKED_CAST")
  override fun createSingle(params: Map<String, Any>): A9.n_2<Boolean> {
    // A missing key yields an IllegalArgumentException error; a present non-String value throws
    // ClassCastException on the cast.
    return if (!params.containsKey("param:" + "push_id")) {
      M9.d_2(
        F9.a_2.h_2(
          IllegalArgumentException("Data is null or don't have param:push_id")
        )
      )
    } else {
      // Shared by every kind 0 retry, so polling stays bounded.
      val counter = AtomicInteger(0)
      val pushId = params["param:" + "push_id"] as String
      M9.e_2(
        M9.e_2(
          api.getToken(),
          SwitchLambda(0, counter, this) as (String) -> A9.n_2<String>
        )
      ) { token: String ->
        if (token.isEmpty()) {
          // Still empty after retries: fail rather than send pushId without a token.
          M9.d_2(F9.a_2.h_2(IllegalArgumentException("Empty token. Send push id in next time")))
        } else {
          M9.i(api.sendPushId(pushId), BooleanResultMapper)
        }
      }
    }
  }
}
