/*
 * Turns only ShowToast states into a one-off toast effect with the same text; every other state
 * yields null.
 */
package app.report

import app.parcel2.MviResultMapper
import report.ReportEffect
import report.ReportState

class ReportEventMapper : MviResultMapper<ReportState, ReportEffect> {
    override fun map(internalAction: ReportState): ReportEffect? {
        return if (internalAction is ReportState.ShowToast) ReportEffect.ShowToast(internalAction.text) else null
    }
}
