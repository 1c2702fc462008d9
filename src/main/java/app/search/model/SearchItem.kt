package app.search.model

import java.util.Date

/**
 * One search of the history: the query as typed and when it was made. Stored in search_history,
 * one row per query.
 */
data class SearchItem(
    val query: String,
    val date: Date,
)
