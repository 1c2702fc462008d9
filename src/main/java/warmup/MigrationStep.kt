package warmup

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The database's automatic migration, version 3 to 4: adds the closed banners.
 */
class MigrationStep(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`banner_id` TEXT NOT NULL, PRIMARY KEY(`banner_id`))")
    }
}
