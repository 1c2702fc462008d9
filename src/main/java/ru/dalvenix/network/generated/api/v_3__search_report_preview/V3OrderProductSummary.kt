/*
 * Summarizes one purchasable product in the preview response. Prices arrive as strings, not
 * numbers, so any arithmetic needs parsing first. Price, slug, title, subtitle and report count
 * are always present, while original and unit price, discounts, external id and style may be null.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3OrderProductSummary(
  @SerializedName("discounts")
  public val discounts: List<V3OrderProductSummaryDiscounts>?,
  @SerializedName("external_id")
  public val externalId: String?,
  @SerializedName("original_price")
  public val originalPrice: String?,
  @SerializedName("price")
  public val price: String,
  @SerializedName("product_slug")
  public val productSlug: String,
  @SerializedName("report_count")
  public val reportCount: Long,
  @SerializedName("style")
  public val style: V3OrderProductSummaryStyle?,
  @SerializedName("subtitle")
  public val subtitle: String,
  @SerializedName("title")
  public val title: String,
  @SerializedName("unit_price")
  public val unitPrice: String?,
)
