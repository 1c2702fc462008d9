package app.help.di

import app.holder.Holder
import app.navigation.Router as Navigator
import app.logging.BuildInfo
import settings.Settings

/**
 * Dependencies the About screen obtains through the component holder.
 */
internal interface HelpComponent : Holder {
    /**
     * Nullable, so consumers must handle a component with no navigator.
     */
    val navigator: Navigator?
    val aboutBuildInfo: BuildInfo
    val aboutSettings: Settings
}
