package ru.dalvenix.network.data.tokens

import com.google.gson.annotations.SerializedName as b_2

/**
 * A single server flag: a numeric id and an on/off state.
 */
data class Feature(
    @b_2("feature_id") val id: Int,
    @b_2("feature_state") val state: Boolean
)
