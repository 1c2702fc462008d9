package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName as b_2

import ru.dalvenix.network.utils.polling.ProcessStatusOwner

data class ReportStatusResponse(
   @b_2(value = "report_id")
   val reportId: Long,
   @b_2(value = "report_ready")
   val reportIsReady: Boolean,
   @b_2(value = "report_web_view_link")
   val reportWebViewLink: String,
   @b_2(value = "report_uuid")
   val reportUuid: String,
) : ProcessStatusOwner {

   /**
    * Only a ready report counts as terminal; any response with report_ready false is non-terminal.
    */
   override fun isTerminalStatus(): Boolean = reportIsReady
}
