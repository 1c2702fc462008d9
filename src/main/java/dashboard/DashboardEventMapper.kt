/*
 * Forwards only toast effects, as ToastEffect.ShowToast with the same text. Every other effect
 * maps to null and is not passed on.
 */
package dashboard

import app.parcel2.MviResultMapper
import app.reports.ui2.ScreenEffect
import app.reports.ui2.ToastEffect

internal class DashboardEventMapper : MviResultMapper<ScreenEffect, ToastEffect> {

    override fun map(internalAction: ScreenEffect): ToastEffect? {
        return when (internalAction) {
            is ScreenEffect.ShowToastEffect -> ToastEffect.ShowToast(internalAction.printableText)
            else -> null
        }
    }
}
