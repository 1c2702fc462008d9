package app.di4

import app.browser.BrowserRouteFactory
import app.holder.Holder
import app.profile.ProfileSource
import app.rater.RaterCallbacks
import convert.Converter
import radio.RadioButtonItem
import obtevo.HelpRepository
import app.errors.ErrorTracker
import app.navigation.Router
import features.FeatureFlags
import ru.dalvenix.network.data.help.HelpTheme
import ru.dalvenix.network.data.tokens.CookieProvider

/**
 * Exposes shared dependencies through Holder. Each property's type, not its name, defines what it
 * provides.
 */
interface AppComponent : Holder {
    val networkClient: RaterCallbacks
    val authRepository: ErrorTracker
    val helpRepository: HelpRepository
    val router: Router
    val resourceProvider: ProfileSource
    val cookieProvider: CookieProvider
    val browserRouteBuilder: BrowserRouteFactory
    /**
     * Converts each HelpTheme into a RadioButtonItem.
     */
    val helpThemeStore: Converter<HelpTheme, RadioButtonItem>
    val adRepository: FeatureFlags
}
