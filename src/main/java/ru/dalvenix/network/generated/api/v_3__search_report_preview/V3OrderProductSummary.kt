package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * Prices are Strings, so parse them before any arithmetic; originalPrice, unitPrice, discounts and
 * style may be null.
 */
public class V3OrderProductSummary(
  @b_2("discounts")
  public val discounts: List<V3OrderProductSummaryDiscounts>?,
  @b_2("external_id")
  public val externalId: String?,
  @b_2("original_price")
  public val originalPrice: String?,
  @b_2("price")
  public val price: String,
  @b_2("product_slug")
  public val productSlug: String,
  @b_2("report_count")
  public val reportCount: Long,
  @b_2("style")
  public val style: V3OrderProductSummaryStyle?,
  @b_2("subtitle")
  public val subtitle: String,
  @b_2("title")
  public val title: String,
  @b_2("unit_price")
  public val unitPrice: String?,
)
