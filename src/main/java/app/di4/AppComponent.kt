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
 * What the help tab, the web feedback page and the bad-feedback screen take from the app graph,
 * through Holder.
 */
interface AppComponent : Holder {
    val helpRaterCallbacks: RaterCallbacks
    val errorTracker: ErrorTracker
    val helpRepository: HelpRepository
    val router: Router
    val helpProfileSource: ProfileSource
    val cookieProvider: CookieProvider
    val browserRouteFactory: BrowserRouteFactory
    /**
     * Converts each HelpTheme into a RadioButtonItem.
     */
    val helpThemeConverter: Converter<HelpTheme, RadioButtonItem>
    val helpFeatureFlags: FeatureFlags
}
