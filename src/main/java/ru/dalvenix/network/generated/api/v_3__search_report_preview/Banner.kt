package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2
import ru.dalvenix.network.data.banner.BannerLink

/**
 * Only id and type are non-null; buttons, image, link and all text fields must be null-checked.
 */
public class Banner(
  @b_2("buttons")
  public val buttons: List<Button>?,
  @b_2("closeable")
  public val closeable: Boolean?,
  @b_2("description")
  public val description: String?,
  @b_2("id")
  public val id: String,
  @b_2("image")
  public val image: BannerLocalImage?,
  @b_2("link")
  public val link: BannerLink?,
  @b_2("title")
  public val title: String?,
  @b_2("type")
  public val type: Type,
) {
  /**
   * Each constant's value matches its annotation string; keep both identical when adding a type.
   */
  public enum class Type(
    public val `value`: String,
  ) {
    @b_2(value = "info")
    Info("info"),
    @b_2(value = "warning")
    Warning("warning"),
    @b_2(value = "success")
    Success("success"),
    @b_2(value = "neutral")
    Neutral("neutral"),
    @b_2(value = "discount")
    Discount("discount"),
  }
}
