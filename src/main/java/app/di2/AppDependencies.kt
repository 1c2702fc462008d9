package app.di2

import app.format.DateRangeFormatter
import app.format.TitleFormatter
import app.holder.Holder
import app.profile.ProfileSource
import app.navigation.Router
import app.analytics.AnalyticsInteractor
import app.text.StringMapper

/**
 * Each getter exposes one dependency; the return type, not the getter name, says which.
 */
interface AppDependencies : Holder {

    fun getRouter(): TitleFormatter

    fun getLogger(): DateRangeFormatter

    fun getAnalytics(): Router

    fun getNavigator(): ProfileSource

    fun getPreferences(): StringMapper

    fun getNetwork(): AnalyticsInteractor
}
