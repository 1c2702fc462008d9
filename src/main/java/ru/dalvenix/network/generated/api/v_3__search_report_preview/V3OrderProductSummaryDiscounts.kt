package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

public class V3OrderProductSummaryDiscounts(
  @b_2("kind")
  public val kind: Kind,
  @b_2("value")
  public val value: String,
) {
  /**
   * The discount value is a String; NoDiscounts is its own kind, distinct from a null or empty
   * list.
   */
  public enum class Kind(
    public val `value`: String,
  ) {
    @b_2(value = "discount")
    Discount("discount"),
    @b_2(value = "dynamicDiscount")
    DynamicDiscount("dynamicDiscount"),
    @b_2(value = "gift")
    Gift("gift"),
    @b_2(value = "noDiscounts")
    NoDiscounts("noDiscounts"),
  }
}
