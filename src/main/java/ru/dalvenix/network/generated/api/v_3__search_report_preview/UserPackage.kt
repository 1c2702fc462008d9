/*
 * The user's report package: expiry as text and as a numeric timestamp, plus the total and
 * remaining report counts, all non-null.
 */
package ru.dalvenix.network.generated.api.v_3__search_report_preview

import com.google.gson.annotations.SerializedName

public class UserPackage(
  @SerializedName("expire_time")
  public val expireTime: String,
  @SerializedName("expire_time_ts")
  public val expireTimeTs: Long,
  @SerializedName("reports_cnt")
  public val reportsCnt: Long,
  @SerializedName("reports_cnt_remain")
  public val reportsCntRemain: Long,
)
