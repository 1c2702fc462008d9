/*
 * Backs the closed-banner storage with the database's reportSource DAO; remove() wraps the id in a
 * Banner for closeBanner.
 */
package dalvenix.storage

import app.model.banner.Banner
import javax.inject.Inject
import ru.dalvenix.data.db.DalvenixDB

class DatabaseStorageImpl @Inject constructor(dalvenixDB:DalvenixDB):DatabaseStorage {

	private val dao = dalvenixDB.reportSource()

	override suspend fun store(): List<String> = dao.getClosedBanners()

	override suspend fun remove(bannerId:String) {
		dao.closeBanner(Banner(bannerId))
	}
}
