package app.help.di

import core.Holder
import navigation.Navigator
import app.logging.BuildInfo

/**
 * Dependencies the help screen obtains through the component holder.
 */
internal interface HelpComponent : Holder {
    /**
     * Nullable, so consumers must handle a component with no navigator.
     */
    val navigator: Navigator?
    val analytics: BuildInfo
}
