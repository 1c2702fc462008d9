package feature.auth

/**
 * These two objects have counterparts among the ReportListUiState members but are distinct types.
 */
sealed interface ReportListEffect {
    data object ShowToastErrorEffect : ReportListEffect
    data object ReloadReportsEffect : ReportListEffect
}
