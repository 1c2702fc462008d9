package app.search

import app.flow.FlowHolder
import app.search.model.SearchItem

/**
 * Both observe methods return a FlowHolder; loads and saves suspend.
 */
interface SearchDBStorage {

    fun observeSearches(): FlowHolder
    fun observeHistory(): FlowHolder
    suspend fun loadSearches(): List<SearchItem>
    suspend fun saveSearch(search: SearchItem)
}
