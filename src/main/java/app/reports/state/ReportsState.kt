/*
 * States of the reports screen; Empty is the only variant declared here.
 */
package app.reports.state

sealed interface ReportsState {
    object Empty : ReportsState
}
