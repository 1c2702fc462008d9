/*
 * Inputs the report screen handles: load, share or download tracking by uuid, and back.
 */
package report

sealed interface ReportEvent {

    data object LoadReport : ReportEvent
    data class TrackShareLink(val uuid : String) : ReportEvent
    data class TrackDownloadFile(val uuid : String) : ReportEvent
    data object OnBackPressed : ReportEvent
}
