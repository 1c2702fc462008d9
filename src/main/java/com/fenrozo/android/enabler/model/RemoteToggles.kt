package com.fenrozo.android.enabler.model

import annotations.SerializedName

/**
 * Maps the JSON object whose "toggles" array holds the boolean toggle entries.
 */
class RemoteToggles(
    @SerializedName("toggles") val toggles: List<BooleanToggle>
)
