/*
 * Declares the dependencies a Holder hands out to its consumers: title and date range formatting,
 * routing, profile data, string mapping and analytics.
 */
package app.di2

import app.format.DateRangeFormatter
import app.format.TitleFormatter
import app.holder.Holder
import app.profile.ProfileSource
import app.navigation.Router
import app.analytics.AnalyticsInteractor
import app.text.StringMapper

/**
 * Each getter exposes one dependency.
 */
interface AppDependencies : Holder {

    fun getTitleFormatter(): TitleFormatter

    fun getDateRangeFormatter(): DateRangeFormatter

    fun getRouter(): Router

    fun getProfileSource(): ProfileSource

    fun getStringMapper(): StringMapper

    fun getAnalyticsInteractor(): AnalyticsInteractor
}
