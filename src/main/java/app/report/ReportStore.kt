/*
 * Fixes the report event, state, result and effect types of the generic store and passes its
 * constructor arguments straight through.
 */
package app.report

import app.parcel2.MviStore
import report.ReportEffect
import report.ReportEvent
import report.ReportResult
import report.ReportState

class ReportStore(name: String, initial: ReportResult, configurer: (MviStore<ReportEvent, ReportState, ReportResult, ReportEffect>) -> Unit) :
    MviStore<ReportEvent, ReportState, ReportResult, ReportEffect>(name, initial, configurer)
