/*
 * Describes an earlier purchased report: the email it went to, its id, UUID and link, a status
 * string, and the purchase date given both as text and as a numeric timestamp.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class PreviousReportInfo(
  @SerializedName("email")
  public val email: String,
  @SerializedName("purchase_date")
  public val purchaseDate: String,
  @SerializedName("purchase_date_ts")
  public val purchaseDateTs: Long,
  @SerializedName("report_id")
  public val reportId: Long,
  @SerializedName("report_link")
  public val reportLink: String,
  @SerializedName("report_uuid")
  public val reportUuid: String,
  @SerializedName("status")
  public val status: String,
)
