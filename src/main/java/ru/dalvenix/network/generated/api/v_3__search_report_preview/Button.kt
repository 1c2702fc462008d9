package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

public class Button(
  @b_2("id")
  public val id: String,
  @b_2("style")
  public val style: Style?,
  @b_2("title")
  public val title: String,
  @b_2("url")
  public val url: String,
) {
  /**
   * style is nullable on Button, so a missing style is not the same as Default.
   */
  public enum class Style(
    public val `value`: String,
  ) {
    @b_2(value = "default")
    Default("default"),
    @b_2(value = "link")
    Link("link"),
  }
}
