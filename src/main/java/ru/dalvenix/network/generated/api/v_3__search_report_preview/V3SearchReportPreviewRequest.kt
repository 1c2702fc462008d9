package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

public class V3SearchReportPreviewRequest(
  @b_2("search_key")
  public val searchKey: String,
  @b_2("search_type")
  public val searchType: SearchType,
) {
  /**
   * Only these three types exist; the response carries searchType back as a plain String, not this
   * enum.
   */
  public enum class SearchType(
    public val `value`: String,
  ) {
    @b_2(value = "itemId")
    ItemId("itemId"),
    @b_2(value = "previewId")
    PreviewId("previewId"),
    @b_2(value = "query")
    Query("query"),
  }
}
