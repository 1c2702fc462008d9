package ru.dalvenix.network.generated.api.v_3__get_product_order_form

import com.google.gson.annotations.SerializedName

/**
 * Ссылка на подробное описание конкурса.
 */
public class ContestAgreementMoreInfoLink(
    @SerializedName("text")
    public val text: String,
    @SerializedName("url")
    public val url: String,
)
