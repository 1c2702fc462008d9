package feature.auth

/**
 * These two objects share names with ReportListUiState members but are distinct types.
 */
sealed interface ReportListEffect {
    data object ShowToastError : ReportListEffect
    data object ReloadReports : ReportListEffect
}
