/*
 * Gson request body for a search preview, sending the search key and its type string.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName

data class SearchPreviewRequest(
    @SerializedName("search_key") val searchKey: String,
    @SerializedName("search_type") val searchType: String,
)
