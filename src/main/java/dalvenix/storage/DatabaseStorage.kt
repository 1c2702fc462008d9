package dalvenix.storage

/**
 * The closed banners: store() gives their ids, remove(id) closes one. Both operations suspend, so
 * callers must run them inside a coroutine or another suspend function.
 */
interface DatabaseStorage {
	suspend fun store(): List<String>
	suspend fun remove(bannerId:String)
}
