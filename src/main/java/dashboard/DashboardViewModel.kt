/*
 * Binds the generic MviViewModel to the dashboard types. The store, with its effect type, is
 * handed straight to the base class.
 */
package dashboard

import app.parcel2.MviStore
import app.viewmodel.MviViewModel
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.reports.ui2.ToastEffect

class DashboardViewModel(
    store: MviStore<ScreenEvent, ScreenEffect, ScreenState, ToastEffect>,
) : MviViewModel<ScreenEvent, ScreenState, ToastEffect>(store)
