package ru.dalvenix.network.generated.api.v_3__search_report_preview

import b9.b_2

/**
 * gradient may be null even when the style object is present.
 */
public class V3OrderProductSummaryStyle(
  @b_2("gradient")
  public val gradient: String?,
)
