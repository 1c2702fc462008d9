/*
 * Holds the body of a request that starts a card payment for a product. Gson writes each property
 * under the snake_case key given in its @SerializedName annotation.
 */
package ru.dalvenix.network.generated.api.v_3__init_product_order_by_card

import com.google.gson.annotations.SerializedName

/**
 * previewId is the only non-null field; email, flags, product id or slug, and promocode may all be
 * null.
 */
public class V3InitProductOrderByCardRequest(
  @SerializedName("email")
  public val email: String?,
  @SerializedName("is_ad_subscribe")
  public val isAdSubscribe: Boolean?,
  @SerializedName("is_contest_agreement_checked")
  public val isContestAgreementChecked: Boolean?,
  @SerializedName("preview_id")
  public val previewId: Long,
  @SerializedName("product_id")
  public val productId: Long?,
  @SerializedName("product_slug")
  public val productSlug: String?,
  @SerializedName("promocode")
  public val promocode: String?,
)
