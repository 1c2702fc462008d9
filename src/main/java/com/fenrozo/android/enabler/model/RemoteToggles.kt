/*
 * Gson model for a JSON object whose toggles array holds BooleanToggle entries.
 */
package com.fenrozo.android.enabler.model

import com.google.gson.annotations.SerializedName

class RemoteToggles(
    @SerializedName("toggles") val toggles: List<BooleanToggle>
)
