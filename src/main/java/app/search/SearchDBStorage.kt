package app.search

import io.reactivex.rxjava3.core.Completable
import app.search.model.SearchItem

/**
 * Both observe methods return a Completable that does its work when subscribed (observeSearches
 * deletes the searches older than a month, observeHistory the whole history); loads and saves
 * suspend.
 */
interface SearchDBStorage {

    fun observeSearches(): Completable
    fun observeHistory(): Completable
    suspend fun loadSearches(): List<SearchItem>
    suspend fun saveSearch(search: SearchItem)
}
