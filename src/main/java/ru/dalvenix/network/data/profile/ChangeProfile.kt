package ru.dalvenix.network.data.profile

import b9.b_2

/**
 * Holds only the ad subscription flag, tagged "is_ad_subscribe".
 */
data class ChangeProfile(@field:b_2("is_ad_subscribe") val isAdSubscribe: Boolean)
