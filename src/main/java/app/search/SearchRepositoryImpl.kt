package app.search

import app.flow.FlowSource
import app.search.model.SearchItem
import java.util.Date
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val searchDBStorage: SearchDBStorage
) : SearchRepository {

    override fun observeSearches(): FlowSource {
        return searchDBStorage.observeSearches()
    }

    override suspend fun searchHistory(): List<SearchItem> {
        return searchDBStorage.loadSearches()
    }

    override suspend fun getSearchList(query: String): List<SearchItem> {
        // Everything is loaded and then filtered in memory; the comparison ignores case, so "Audi"
        // matches "audi".
        return searchDBStorage.loadSearches().filter { searchEntity ->
            searchEntity.query.equals(query, true)
        }
    }

    override suspend fun saveSearch(query: String): SearchItem {
        // The date is taken at creation, and the item passed to storage is the one returned.
        val searchItem = SearchItem(
            query = query,
            date = Date()
        )
        searchDBStorage.saveSearch(searchItem)
        return searchItem
    }

    override suspend fun clearSearches() {
        searchDBStorage.observeHistory()
    }
}
