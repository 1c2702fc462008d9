/*
 * Room migration from schema version 1 to 2; it only creates one table.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 1 to 2: adds the search history.
 */
object FirstMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Keyed by search_param, so each search text holds one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`search_param` TEXT NOT NULL, `search_date` TEXT NOT NULL, PRIMARY KEY(`search_param`))")
    }
}
