package app.reports.di

import app.parcel2.MviStore
import javax.inject.Provider

/** Makes the recovery screen's view model around the store [storeProvider] builds. */
class ReportsComponentFactory(private val storeProvider: Provider<out MviStore<*, *, *, *>>) : Provider<ReportsComponent> {
    override fun get(): ReportsComponent = ReportsComponent(storeProvider.get())
}
