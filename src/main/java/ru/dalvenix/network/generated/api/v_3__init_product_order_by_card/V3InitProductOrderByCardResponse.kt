package ru.dalvenix.network.generated.api.v_3__init_product_order_by_card

import com.google.gson.annotations.SerializedName as b_2

/**
 * Sealed, so a when over it can cover both the order result and the authorization error without an
 * else branch.
 */
public sealed interface V3InitProductOrderByCardResponse {
  public class V3InitProductOrderByCard(
    @b_2("fail_callback_url")
    public val failCallbackUrl: String,
    @b_2("preview_id")
    public val previewId: Long,
    @b_2("success_callback_url")
    public val successCallbackUrl: String,
    @b_2("webview_url")
    public val webviewUrl: String,
  ) : V3InitProductOrderByCardResponse

  public class Apiv3BadRequestCustomErrorNeedAutorizationError(
    @b_2("message")
    public val message: String,
  ) : V3InitProductOrderByCardResponse
}
