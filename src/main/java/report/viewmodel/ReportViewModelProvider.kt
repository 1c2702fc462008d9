package report.viewmodel

import app.report.ReportStore
import javax.inject.Provider

/**
 * Builds a new ReportViewModel over a new store on each get().
 */
class ReportViewModelProvider(
    private val store: Provider<out ReportStore>,
) : Provider<ReportViewModel> {
    override fun get() = ReportViewModel(store.get())
}
