/*
 * Gson model for one on/off toggle read from JSON fields key and value.
 */
package com.fenrozo.android.enabler.model

import com.google.gson.annotations.SerializedName

class BooleanToggle(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: Boolean
)
