/*
 * One discount entry on a product: a kind enum and a value kept as a string.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class V3OrderProductSummaryDiscounts(
  @SerializedName("kind")
  public val kind: Kind,
  @SerializedName("value")
  public val value: String,
) {
  /**
   * Kind constants use camelCase wire strings such as "dynamicDiscount" and "noDiscounts". These
   * must match the JSON text exactly for Gson to map them.
   */
  public enum class Kind(
    public val `value`: String,
  ) {
    @SerializedName(value = "discount")
    Discount("discount"),
    @SerializedName(value = "dynamicDiscount")
    DynamicDiscount("dynamicDiscount"),
    @SerializedName(value = "gift")
    Gift("gift"),
    @SerializedName(value = "noDiscounts")
    NoDiscounts("noDiscounts"),
  }
}
