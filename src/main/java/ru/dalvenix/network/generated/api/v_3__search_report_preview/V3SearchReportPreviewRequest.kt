/*
 * Request body for a report preview search: a required search key and a search type that says how
 * the key is read.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3SearchReportPreviewRequest(
  @SerializedName("search_key")
  public val searchKey: String,
  @SerializedName("search_type")
  public val searchType: SearchType,
) {
  public enum class SearchType(
    public val `value`: String,
  ) {
    @SerializedName(value = "itemId")
    ItemId("itemId"),
    @SerializedName(value = "previewId")
    PreviewId("previewId"),
    @SerializedName(value = "query")
    Query("query"),
  }
}
