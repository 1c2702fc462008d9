package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * type is a plain String here, unlike the enum in Banner.
 */
public class BannerLocalImage(
  @b_2("image_id")
  public val imageId: String,
  @b_2("type")
  public val type: String,
)
