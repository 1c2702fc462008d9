package dalvenix.storage

/**
 * Both operations suspend, so callers must run them inside a coroutine or another suspend
 * function.
 */
interface DatabaseStorage {
	suspend fun store()
	suspend fun remove(bannerId:String)
}
