/*
 * Inputs a report list screen reacts to: loading more or reloading, primary button clicks, opening
 * a report by UUID, and push data.
 */
package feature.auth

import ru.dalvenix.common.push.Push

sealed interface ReportListEvent {
    data class LoadMoreItemsEvent(val isReload: Boolean) : ReportListEvent
    data object PrimaryButtonClickEvent : ReportListEvent
    data class ShowReportByUuidEvent(
        val reportUuid: String,
    ) : ReportListEvent
data class HandlePushEvent(val pushData: Push) : ReportListEvent

}
