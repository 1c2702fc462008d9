/*
 * Points a banner to a local image by id, with a free-form type string.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class BannerLocalImage(
  @SerializedName("image_id")
  public val imageId: String,
  @SerializedName("type")
  public val type: String,
)
