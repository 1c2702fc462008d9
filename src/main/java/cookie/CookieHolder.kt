/*
 * A Holder subtype that also exposes a CookieProvider through cookieProvider.
 */
package cookie

import app.holder.Holder
import ru.dalvenix.network.data.tokens.CookieProvider

interface CookieHolder : Holder {
    val cookieProvider: CookieProvider
}
