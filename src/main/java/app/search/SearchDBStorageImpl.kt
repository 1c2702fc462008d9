package app.search

import app.flow.FlowHolder
import app.search.model.SearchItem
import javax.inject.Inject
import ru.dalvenix.data.db.DalvenixDB

class SearchDBStorageImpl @Inject constructor(
    dalvenixDB: DalvenixDB
) : SearchDBStorage {
    /**
     * The dao is taken once at construction and reused by every call.
     */
    private val dao = dalvenixDB.searchDao()

    /**
     * Each call wraps a new source around this storage, so nothing is cached between calls.
     */
    override fun observeSearches(): FlowHolder {
        return FlowHolder(ObserveSearchesSource(this))
    }

    override suspend fun loadSearches(): List<SearchItem> {
        return dao.getSearches()
    }

    override suspend fun saveSearch(search: SearchItem) {
        dao.saveSearch(search)
    }

    override fun observeHistory() = FlowHolder(ObserveHistorySource(this))
}
