package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both this object and supportedOperators may be null; check each.
 */
public class V3SearchReportPreviewResponsePurchasingProblems(
  @b_2("supported_operators")
  public val supportedOperators: List<String>?,
)
