package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the ad subscription flag, tagged "is_ad_subscribe".
 */
data class ChangeProfile(@field:b_2("is_ad_subscribe") val isAdSubscribe: Boolean)
