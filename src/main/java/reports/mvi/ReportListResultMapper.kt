/*
 * Picks which UI states also become one-shot effects; two different error states share the same
 * toast effect.
 */
package reports.mvi

import app.parcel2.MviResultMapper
import feature.auth.ReportListEffect
import feature.auth.ReportListUiState

/**
 * Maps UI states to effects
 */
class ReportListResultMapper : MviResultMapper<ReportListUiState, ReportListEffect> {

    override fun map(internalAction: ReportListUiState): ReportListEffect? {
        // Every state not listed, including first-page errors and loading states, maps to null.
        return when {
            internalAction is ReportListUiState.ErrorOtherPagesState -> {
                ReportListEffect.ShowToastErrorEffect
            }
            internalAction is ReportListUiState.ReloadReportsState -> {
                ReportListEffect.ReloadReportsEffect
            }
            internalAction is ReportListUiState.ShowToastErrorState -> {
                ReportListEffect.ShowToastErrorEffect
            }
            else -> null
        }
    }
}
