/*
 * Computes a device fingerprint with FingerprintService and saves it in the token cache. If the
 * calculation returns null, or anything is thrown during init or calculation, "ERR" is saved
 * instead.
 */
package app.init.factory

import android.app.Application
import com.fenrozo.security.libfp.FingerprintService
import javax.inject.Inject
import ru.dalvenix.network.data.tokens.TokenCache

class TokenCacheInit @Inject constructor(
    private val tokenCache: TokenCache
) : StartupTask {

  override fun invoke(application: Application) {
    tokenCache.saveFingerprint(getFingerprint(application))
  }

  private fun getFingerprint(context: Application) = try {
    FingerprintService.init(context)
        .calculateFingerprint() ?: "ERR"
  } catch (t: Throwable) {
    "ERR"
  }
}
