/*
 * Request body that sets the ad-subscription flag, serialized by Gson under the "is_ad_subscribe"
 * key.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName

data class ChangeProfile(@field:SerializedName("is_ad_subscribe") val isAdSubscribe: Boolean)
