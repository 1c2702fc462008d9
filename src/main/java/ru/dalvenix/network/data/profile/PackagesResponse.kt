package ru.dalvenix.network.data.profile

import b9.b_2

/**
 * Holds the Pocket list tagged "packages"; the list itself is non-null.
 */
data class PackagesResponse(
    @field:b_2("packages") val packages: List<Pocket>
)
