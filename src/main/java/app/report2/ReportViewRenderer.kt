/*
 * Takes each ReportResult state to draw; ReportViewHolder implements it.
 */
package app.report2

import report.ReportResult

interface ReportViewRenderer {
    fun render(reportViewState: ReportResult)
}
