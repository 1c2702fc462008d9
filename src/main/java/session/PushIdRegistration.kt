package session

import app.dalvenix.di.TokensRepository
import app.logging.LogDateFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import usecase.DrawStyle

class PushIdRegistration(logDateFactory: LogDateFactory, val api: TokensRepository) :
  DrawStyle<Boolean>(logDateFactory) {

  fun registerPushId(pushId: String): Single<Boolean> = execute(mapOf("param:" + "push_id" to pushId))

  override fun createSingle(params: Map<String, Any>): Single<Boolean> {
    // A missing key yields an IllegalArgumentException error; a present non-String value throws
    // ClassCastException on the cast.
    return if (!params.containsKey("param:" + "push_id")) {
      Single.error(
        IllegalArgumentException("Data is null or don't have param:push_id")
      )
    } else {
      // Shared by every retry, so polling stays bounded.
      val counter = AtomicInteger(0)
      val pushId = params["param:" + "push_id"] as String
      api.getToken()
        .flatMap { token -> awaitToken(token, counter) }
        .flatMap { token: String ->
          if (token.isEmpty()) {
            // Still empty after retries: fail rather than send pushId without a token.
            Single.error(IllegalArgumentException("Empty token. Send push id in next time"))
          } else {
            api.sendPushId(pushId).map(BooleanResultMapper)
          }
        }
    }
  }

  /**
   * Polls for a token up to five more times, a second apart, while it is still empty. Counter
   * values 0 to 4 pass, so five calls follow the first; a non-empty token, or the sixth empty one,
   * is passed on unchanged.
   */
  private fun awaitToken(token: String, counter: AtomicInteger): Single<String> =
    if (token.isEmpty() && counter.getAndIncrement() < 5) {
      api.getToken()
        .delay(TOKEN_POLL_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
        .flatMap { next -> awaitToken(next, counter) }
    } else {
      Single.just(token)
    }

  private companion object {
    const val TOKEN_POLL_DELAY_MS = 1000L
  }
}
