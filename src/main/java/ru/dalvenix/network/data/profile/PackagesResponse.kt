package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the Pocket list tagged "packages"; the list itself is non-null.
 */
data class PackagesResponse(
    @field:b_2("packages") val packages: List<Pocket>
)
