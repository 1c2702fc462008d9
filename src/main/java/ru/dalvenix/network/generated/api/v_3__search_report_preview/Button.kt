/*
 * A banner button with a required id, title and target URL, and an optional style.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class Button(
  @SerializedName("id")
  public val id: String,
  @SerializedName("style")
  public val style: Style?,
  @SerializedName("title")
  public val title: String,
  @SerializedName("url")
  public val url: String,
) {
  /**
   * Style constants map from the strings "default" and "link", and value holds the same string.
   */
  public enum class Style(
    public val `value`: String,
  ) {
    @SerializedName(value = "default")
    Default("default"),
    @SerializedName(value = "link")
    Link("link"),
  }
}
