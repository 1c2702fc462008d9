/*
 * Fixes the generic MviStore to the dashboard's event, effect, state and toast types, passing
 * name, initial state and configure through unchanged.
 */
package dashboard

import app.parcel2.MviStore
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ScreenEvent
import app.reports.ui2.ScreenState
import app.reports.ui2.ToastEffect

internal class DashboardStore(
    name: String,
    initialState: ScreenState,
    configure: (ScreenState) -> Unit,
) : MviStore<ScreenEvent, ScreenEffect, ScreenState, ToastEffect>(
    name = name,
    initialState = initialState,
    configure = configure
)
