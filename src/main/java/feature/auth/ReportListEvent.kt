package feature.auth

import ru.dalvenix.common.push.Push

sealed interface ReportListEvent {
    data class LoadMoreItems(val isReload: Boolean) : ReportListEvent
    data object OnPrimaryButtonClick : ReportListEvent
    data class ShowReportByUuid(
        val showReportByUuid: String,
    ) : ReportListEvent
data class HandlePush(val pushData: Push) : ReportListEvent

}
