package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * The purchase date is held twice, as text and as the Long purchaseDateTs; status is free text.
 */
public class PreviousReportInfo(
  @b_2("email")
  public val email: String,
  @b_2("purchase_date")
  public val purchaseDate: String,
  @b_2("purchase_date_ts")
  public val purchaseDateTs: Long,
  @b_2("report_id")
  public val reportId: Long,
  @b_2("report_link")
  public val reportLink: String,
  @b_2("report_uuid")
  public val reportUuid: String,
  @b_2("status")
  public val status: String,
)
