package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * promotionItems is non-null but may still be an empty list.
 */
public class ReportPromotion(
  @b_2("promotion_items")
  public val promotionItems: List<String>,
  @b_2("report_example_link")
  public val reportExampleLink: String,
)
