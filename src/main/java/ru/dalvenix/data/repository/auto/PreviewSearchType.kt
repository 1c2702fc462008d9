package ru.dalvenix.data.repository.auto

/**
 * What a preview search key is: an ad's item id, a preview id, or a free-text query (VIN, plate
 * number, ad link).
 */
enum class PreviewSearchType {
    ITEM_ID,
    PREVIEW_ID,
    QUERY
}
