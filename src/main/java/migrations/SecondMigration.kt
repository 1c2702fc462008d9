package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 to 3: the profile table takes its current shape. The profile is a copy of what the
 * server holds, so the old row is dropped and fetched again.
 */
object SecondMigration : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `profile`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `type` INTEGER, `subscribe` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_auth` INTEGER NOT NULL, `user_id` INTEGER, `stillCount` INTEGER, `allCount` INTEGER, `date` TEXT, PRIMARY KEY(`id`))")
    }
}
