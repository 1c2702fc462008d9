/*
 * Backs search storage with the database's search DAO, obtained once at construction.
 */
package app.search

import io.reactivex.rxjava3.core.Completable
import app.search.model.SearchItem
import javax.inject.Inject
import ru.dalvenix.data.db.DalvenixDB

class SearchDBStorageImpl @Inject constructor(
    dalvenixDB: DalvenixDB
) : SearchDBStorage {
    private val dao = dalvenixDB.searchDao()

    /**
     * Each call makes a new Completable, so nothing is cached between calls.
     */
    override fun observeSearches(): Completable {
        // The DAO call runs only when the Completable is subscribed, on the subscribing thread.
        return Completable.fromAction { dao.clearOldSearches() }
    }

    override suspend fun loadSearches(): List<SearchItem> {
        return dao.getSearches()
    }

    override suspend fun saveSearch(search: SearchItem) {
        dao.saveSearch(search)
    }

    /**
     * Deferred like observeSearches: the DAO clear runs on each subscription, not when this method
     * is called.
     */
    override fun observeHistory(): Completable = Completable.fromAction { dao.clearSearches() }
}
