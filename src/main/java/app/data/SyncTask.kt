package app.data

import sync.SyncRequest

interface SyncTask {
    suspend fun sync(context: SyncRequest?): Any?
    suspend fun clearCache()
    /**
     * start and stop are plain calls; sync and clearCache need a coroutine.
     */
    fun start()
    fun stop()
}
