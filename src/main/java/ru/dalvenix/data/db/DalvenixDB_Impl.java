/*
 * Defines the Room database with three tables, profile, search_history and banners, at schema
 * version 4. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates
 * those tables and passes create, open and destructive-migration events on to the registered
 * callbacks, while getAutoMigrations supplies one automatic step from version 3 to 4.
 * clearAllTables empties all three tables in one transaction and then compacts the file. The three
 * DAO accessors each create their object lazily and keep it in a volatile field, so repeated calls
 * return the same instance.
 */
package ru.dalvenix.data.db;

import app.db.BannerDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.ProfileRepository;
import app.data.ProfileRepositoryImpl;
import app.data.ReportSource;
import app.data.SearchHistoryDao;
import app.data.SyncTask;

import warmup.MigrationStep;

public final class DalvenixDB_Impl extends DalvenixDB {
    /**
     * Each field starts null and is filled lazily by its accessor under a lock on this object;
     * volatile makes a value written by one thread visible to the unlocked first read in another
     * thread.
     */
    public volatile ProfileRepositoryImpl profileRepository;
    public volatile SearchHistoryDao searchHistoryDao;
    public volatile BannerDao bannerDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table has a shadow table and no view depends on a table; the
        // tracker watches the three named tables, which must match those created in
        // createAllTables.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "profile", "search_history", "banners");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 passed here matches the target of MigrationStep(3, 4) in getAutoMigrations below,
        // so change both together.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(4) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // IF NOT EXISTS leaves any table already present untouched; the NOT NULL markers
                // declared here, such as on subscribe, status and is_auth, are what
                // onValidateSchema later checks column by column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `type` INTEGER, `subscribe` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_auth` INTEGER NOT NULL, `user_id` INTEGER, `stillCount` INTEGER, `allCount` INTEGER, `date` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`search_param` TEXT NOT NULL, `search_date` TEXT NOT NULL, PRIMARY KEY(`search_param`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`banner_id` TEXT NOT NULL, PRIMARY KEY(`banner_id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row in room_master_table and
                // rewrites it on each call.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3daced69ad5c3fe983e9b528527b01')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // Drops all three tables, then tells each callback of the destructive migration;
                // the null check allows mCallbacks to be absent.
                database.execSQL("DROP TABLE IF EXISTS `profile`");
                database.execSQL("DROP TABLE IF EXISTS `search_history`");
                database.execSQL("DROP TABLE IF EXISTS `banners`");
                List<? extends RoomDatabase.Callback> callbacks = DalvenixDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> it = callbacks.iterator();
                    while (it.hasNext()) {
                        it.next().onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                // Each callback, when present, receives onCreate(database).
                List<? extends RoomDatabase.Callback> callbacks = DalvenixDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> it = callbacks.iterator();
                    while (it.hasNext()) {
                        it.next().onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // The database is stored first, so it is already set when the invalidation
                // tracker and the callbacks are called.
                DalvenixDB_Impl.this.mDatabase = database;
                DalvenixDB_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> callbacks = DalvenixDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> it = callbacks.iterator();
                    while (it.hasNext()) {
                        it.next().onOpen(database);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Runs before the migration steps so that any FTS sync triggers in the file are
                // removed first.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected shape of profile, with id as the only column marked 1 in the fourth
                // argument, matching PRIMARY KEY(id) in createAllTables.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(11);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                // The third argument is true exactly for the columns declared NOT NULL in
                // createAllTables, here id, subscribe, status and is_auth; the fourth is the
                // position in the primary key, 0 for columns outside it.
                hashMap.put("subscribe", new TableInfo.Column("subscribe", "INTEGER", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap.put("is_auth", new TableInfo.Column("is_auth", "INTEGER", true, 0, null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
                hashMap.put("stillCount", new TableInfo.Column("stillCount", "INTEGER", false, 0, null, 1));
                hashMap.put("allCount", new TableInfo.Column("allCount", "INTEGER", false, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expectedProfile = new TableInfo("profile", hashMap, hashSet, hashSet2);
                TableInfo existingProfile = TableInfo.read(database, "profile");
                // Tables are checked in the order profile, search_history, banners, and the first
                // mismatch returns at once, so a failure report names only that table;
                // TableInfo.read takes the shape as it exists in the file, and equals compares the
                // name, columns, foreign keys and indices.
                if (expectedProfile.equals(existingProfile)) {
                    HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(2);
                    // search_param is NOT NULL and the only primary-key column, matching PRIMARY
                    // KEY(search_param); search_date is NOT NULL but lies outside the key.
                    hashMap2.put("search_param", new TableInfo.Column("search_param", "TEXT", true, 1, null, 1));
                    hashMap2.put("search_date", new TableInfo.Column("search_date", "TEXT", true, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                    HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                    TableInfo expectedSearch = new TableInfo("search_history", hashMap2, hashSet3, hashSet4);
                    TableInfo existingSearch = TableInfo.read(database, "search_history");
                    if (expectedSearch.equals(existingSearch)) {
                        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(1);
                        hashMap3.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 1, null, 1));
                        HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                        HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                        TableInfo expectedBanners = new TableInfo("banners", hashMap3, hashSet5, hashSet6);
                        TableInfo existingBanners = TableInfo.read(database, "banners");
                        if (expectedBanners.equals(existingBanners)) {
                            // Valid only when all three tables match; a true result carries no
                            // message.
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        // The message gives the table and entity class names, then the expected
                        // and found shapes, so the differing column can be read off by comparing
                        // the two.
                        return new RoomOpenHelper.ValidationResult(false, "banners(ru.dalvenix.data.db.model.banners.Banner).\n Expected:\n" + expectedBanners + "\n Found:\n" + existingBanners);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "search_history(ru.dalvenix.data.db.model.search.Search).\n Expected:\n" + expectedSearch + "\n Found:\n" + existingSearch);
                }
                return new RoomOpenHelper.ValidationResult(false, "profile(ru.dalvenix.data.db.model.profile.Profile).\n Expected:\n" + expectedProfile + "\n Found:\n" + existingProfile);
            }
        };
        // The first hash is the same string written to room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, "6a3daced69ad5c3fe983e9b528527b01", "61d43519bea05535c6ed19727be98060");
        Context context = configuration.context;
        // The open helper serves as the SQLite callback, and the configured factory builds the
        // actual helper for the database name taken from the Room configuration.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // A new mutable list is returned on each call, holding the single 3 to 4 step.
        ArrayList<Migration> arrayList = new ArrayList<>();
        arrayList.add(new MigrationStep(3, 4));
        return arrayList;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set: none of the automatic migrations asks for an AutoMigrationSpec.
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning none of them needs a type converter
        // supplied to the database.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(ProfileRepository.class, Collections.emptyList());
        hashMap.put(SyncTask.class, Collections.emptyList());
        hashMap.put(ReportSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls from the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction: setTransactionSuccessful is reached only if
            // every DELETE succeeded, otherwise endTransaction rolls all of them back.
            super.beginTransaction();
            database.execSQL("DELETE FROM `profile`");
            database.execSQL("DELETE FROM `search_history`");
            database.execSQL("DELETE FROM `banners`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs even after a failed delete; endTransaction commits or rolls
            // back, then the WAL checkpoint writes pending pages into the main file.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer one, for example when clearAllTables runs within runInTransaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ReportSource reportSource() {
        BannerDao dao;
        // Double-checked creation: the unlocked read returns at once when the DAO already exists;
        // otherwise the synchronized block checks again, so two racing threads create only one
        // BannerDao, which is returned as the ReportSource.
        if (this.bannerDao != null) {
            return this.bannerDao;
        }
        synchronized (this) {
            if (this.bannerDao == null) {
                this.bannerDao = new BannerDao(this);
            }
            dao = this.bannerDao;
        }
        return dao;
    }

    @Override
    public final ProfileRepository profileDao() {
        ProfileRepositoryImpl repository;
        // Same double-checked creation as reportSource, for the profile repository.
        if (this.profileRepository != null) {
            return this.profileRepository;
        }
        synchronized (this) {
            if (this.profileRepository == null) {
                this.profileRepository = new ProfileRepositoryImpl(this);
            }
            repository = this.profileRepository;
        }
        return repository;
    }

    @Override
    public final SyncTask searchDao() {
        SearchHistoryDao dao;
        // Same double-checked creation as reportSource, for the search history DAO.
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        }
        synchronized (this) {
            if (this.searchHistoryDao == null) {
                this.searchHistoryDao = new SearchHistoryDao(this);
            }
            dao = this.searchHistoryDao;
        }
        return dao;
    }
}
