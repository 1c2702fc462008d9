/*
 * Models the two result shapes of the card-order start call as a sealed interface, so a when over
 * it can cover both cases without an else branch.
 */
package ru.dalvenix.network.generated.api.v_3__init_product_order_by_card

import com.google.gson.annotations.SerializedName

public sealed interface V3InitProductOrderByCardResponse {
  /**
   * Success case: the preview id plus non-null URLs for a web view and for its success and fail
   * callbacks.
   */
  public class V3InitProductOrderByCard(
    @SerializedName("fail_callback_url")
    public val failCallbackUrl: String,
    @SerializedName("preview_id")
    public val previewId: Long,
    @SerializedName("success_callback_url")
    public val successCallbackUrl: String,
    @SerializedName("webview_url")
    public val webviewUrl: String,
  ) : V3InitProductOrderByCardResponse

  /**
   * Error case that carries only a message string.
   */
  public class Apiv3BadRequestCustomErrorNeedAutorizationError(
    @SerializedName("message")
    public val message: String,
  ) : V3InitProductOrderByCardResponse
}
