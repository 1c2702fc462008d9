package app.data

import app.search.model.SearchItem

/**
 * The search history DAO.
 */
interface SyncTask {
    /** Stores the search; the same query again replaces the older row. */
    suspend fun saveSearch(search: SearchItem)

    /** Newest first. */
    suspend fun getSearches(): List<SearchItem>

    /** Deletes the whole history. */
    fun clearSearches()

    /** Deletes the searches older than a month. */
    fun clearOldSearches()
}
