package report.viewmodel

import app.viewmodel.MviViewModel
import app.parcel2.MviStore
import report.ReportEffect
import report.ReportEvent
import report.ReportResult

/**
 * The report screen's side of ReportStore: ReportEvent in, ReportResult as state, ReportEffect as
 * one-time events.
 */
class ReportViewModel(store: MviStore<*, *, *, *>) :
    MviViewModel<ReportEvent, ReportResult, ReportEffect>(store)
