/*
 * Core preview data for one search result: name, image, VIN, engine volume, strength, equipment
 * summary and year, plus the search parameter and type behind it. Year is the only numeric field;
 * the others are strings.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3ReportPreview(
  @SerializedName("engine_volume")
  public val engineVolume: String,
  @SerializedName("equipment_summary")
  public val equipmentSummary: String,
  @SerializedName("image")
  public val image: String,
  @SerializedName("name")
  public val name: String,
  @SerializedName("search_param")
  public val searchParam: String,
  @SerializedName("search_type")
  public val searchType: String,
  @SerializedName("strength")
  public val strength: String,
  @SerializedName("vin")
  public val vin: String,
  @SerializedName("year")
  public val year: Long,
)
