package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName as b_2

/**
 * Expiry is held both as text and as the Long expireTimeTs.
 */
public class UserPackage(
  @b_2("expire_time")
  public val expireTime: String,
  @b_2("expire_time_ts")
  public val expireTimeTs: Long,
  @b_2("reports_cnt")
  public val reportsCnt: Long,
  @b_2("reports_cnt_remain")
  public val reportsCntRemain: Long,
)
