/*
 * Adds query handling on top of SearchDBStorage: it stamps new searches with the current time,
 * filters stored ones in memory, and bridges the Rx clear into a coroutine.
 */
package app.search

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.search.model.SearchItem
import java.util.Date
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val searchDBStorage: SearchDBStorage
) : SearchRepository {

    override fun observeSearches(): Completable {
        return searchDBStorage.observeSearches()
    }

    override suspend fun searchHistory(): List<SearchItem> {
        return searchDBStorage.loadSearches()
    }

    override suspend fun getSearchList(query: String): List<SearchItem> {
        // Loads every stored search and keeps those whose query matches ignoring case, so "Cats"
        // matches "cats"; the result is an empty list when none match.
        return searchDBStorage.loadSearches().filter { searchEntity ->
            searchEntity.query.equals(query, true)
        }
    }

    override suspend fun saveSearch(query: String): SearchItem {
        // Date() stamps the item with the moment of the call.
        val searchItem = SearchItem(
            query = query,
            date = Date()
        )
        searchDBStorage.saveSearch(searchItem)
        return searchItem
    }

    override suspend fun clearSearches() {
        // The database is not touched on the caller's (main) thread.
        withContext(Dispatchers.IO) { searchDBStorage.observeHistory().blockingAwait() }
    }
}
