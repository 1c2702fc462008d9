package app.search

import app.flow.FlowSource
import app.search.model.SearchItem

interface SearchRepository {

    fun observeSearches(): FlowSource

    suspend fun searchHistory(): List<SearchItem>

    /**
     * Returns the stored searches whose query matches the given one.
     */
    suspend fun getSearchList(query: String): List<SearchItem>

    suspend fun saveSearch(query: String): SearchItem

    suspend fun clearSearches()
}
