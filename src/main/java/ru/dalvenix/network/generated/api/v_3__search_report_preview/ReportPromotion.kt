/*
 * Promotion content for a report: a required list of item strings and a link to an example report.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class ReportPromotion(
  @SerializedName("promotion_items")
  public val promotionItems: List<String>,
  @SerializedName("report_example_link")
  public val reportExampleLink: String,
)
