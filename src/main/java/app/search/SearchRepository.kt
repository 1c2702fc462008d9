/*
 * Contract for search history: reading it, filtering by query, saving a new query and clearing it,
 * mostly as suspend calls.
 */
package app.search

import io.reactivex.rxjava3.core.Completable
import app.search.model.SearchItem

interface SearchRepository {

    fun observeSearches(): Completable

    suspend fun searchHistory(): List<SearchItem>

    suspend fun getSearchList(query: String): List<SearchItem>

    suspend fun saveSearch(query: String): SearchItem

    suspend fun clearSearches()
}
