/*
 * Describes a report's readiness as parsed by Gson, whose SerializedName annotations map the
 * snake_case JSON keys to these properties.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

import ru.dalvenix.network.utils.polling.ProcessStatusOwner

data class ReportStatusResponse(
   @SerializedName(value = "report_id")
   val reportId: Long,
   @SerializedName(value = "report_ready")
   val reportIsReady: Boolean,
   @SerializedName(value = "report_web_view_link")
   val reportWebViewLink: String,
   @SerializedName(value = "report_uuid")
   val reportUuid: String,
) : ProcessStatusOwner {

   /**
    * The ready flag alone decides terminality; the link and identifiers are not checked.
    */
   override fun isTerminalStatus(): Boolean = reportIsReady
}
