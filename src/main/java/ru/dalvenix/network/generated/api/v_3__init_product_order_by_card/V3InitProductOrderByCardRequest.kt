package ru.dalvenix.network.generated.api.v_3__init_product_order_by_card

import com.google.gson.annotations.SerializedName as b_2

/**
 * previewId is the only non-null value; email, product, promocode and both consent flags may all
 * be null.
 */
public class V3InitProductOrderByCardRequest(
  @b_2("email")
  public val email: String?,
  @b_2("is_ad_subscribe")
  public val isAdSubscribe: Boolean?,
  @b_2("is_contest_agreement_checked")
  public val isContestAgreementChecked: Boolean?,
  @b_2("preview_id")
  public val previewId: Long,
  @b_2("product_id")
  public val productId: Long?,
  @b_2("product_slug")
  public val productSlug: String?,
  @b_2("promocode")
  public val promocode: String?,
)
