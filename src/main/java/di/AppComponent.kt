package di

import app.dalvenix.di.TokensRepository
import app.deeplink.DeepLinkHandler
import app.holder.Holder

/**
 * What the launcher takes from the app graph.
 */
interface AppComponent : Holder {
    fun deepLinkHandler(): DeepLinkHandler
    fun tokensRepository(): TokensRepository
}
