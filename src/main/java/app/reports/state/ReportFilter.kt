/*
 * Filter choices for the report list; None is the only variant declared here.
 */
package app.reports.state

sealed interface ReportFilter{
    object None: ReportFilter
}
