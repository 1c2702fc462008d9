/*
 * Describes a banner in the report preview response. It has optional text, buttons, local image
 * and link, plus a required id and a type that Gson maps from a lowercase string onto an enum
 * constant.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.banner.BannerLink

public class Banner(
  @SerializedName("buttons")
  public val buttons: List<Button>?,
  @SerializedName("closeable")
  public val closeable: Boolean?,
  @SerializedName("description")
  public val description: String?,
  @SerializedName("id")
  public val id: String,
  @SerializedName("image")
  public val image: BannerLocalImage?,
  @SerializedName("link")
  public val link: BannerLink?,
  @SerializedName("title")
  public val title: String?,
  @SerializedName("type")
  public val type: Type,
) {
  public enum class Type(
    public val `value`: String,
  ) {
    @SerializedName(value = "info")
    Info("info"),
    @SerializedName(value = "warning")
    Warning("warning"),
    @SerializedName(value = "success")
    Success("success"),
    @SerializedName(value = "neutral")
    Neutral("neutral"),
    @SerializedName(value = "discount")
    Discount("discount"),
  }
}
