/*
 * Gson wrapper for the "packages" array of report packages returned by the server.
 */
package ru.dalvenix.network.data.profile

import com.google.gson.annotations.SerializedName

data class PackagesResponse(
    @field:SerializedName("packages") val packages: List<Pocket>
)
