package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are required; year is a Long, while engineVolume and strength are Strings.
 */
public class V3ReportPreview(
  @b_2("engine_volume")
  public val engineVolume: String,
  @b_2("equipment_summary")
  public val equipmentSummary: String,
  @b_2("image")
  public val image: String,
  @b_2("name")
  public val name: String,
  @b_2("search_param")
  public val searchParam: String,
  @b_2("search_type")
  public val searchType: String,
  @b_2("strength")
  public val strength: String,
  @b_2("vin")
  public val vin: String,
  @b_2("year")
  public val year: Long,
)
