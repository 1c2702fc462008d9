/*
 * Gson model pairing a numeric feature id with its on/off state.
 */
package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("feature_id") val id: Int,
    @SerializedName("feature_state") val state: Boolean
)
