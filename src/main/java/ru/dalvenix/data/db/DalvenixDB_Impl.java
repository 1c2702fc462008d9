package ru.dalvenix.data.db;

import dao.BannerDao;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.d_2;

import d2.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.ProfileRepository;
import app.data.ProfileRepository2;
import app.data.ReportSource;
import app.data.SearchHistoryDao;
import app.data.SyncTask;

import warmup.MigrationStep;

/**
 * Database over the profile, search_history and banners tables, with each DAO created lazily at
 * most once per instance.
 */
public final class DalvenixDB_Impl extends DalvenixDB {
    public volatile ProfileRepository2 profileRepository;
    public volatile SearchHistoryDao searchHistoryDao;
    public volatile BannerDao bannerDao;

    @Override
    public final k_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the three tables, passing along two empty maps.
        return new k_2(this, hashMap, hashMap2, "profile", "search_history", "banners");
    }

    @Override
    public final i2.c_2 e(androidx.room.a_2 configuration) {
        // The 4 passed here matches the target of MigrationStep(3, 4) in f below, so change both
        // together.
        d_2.a_2 delegate = new d_2.a_2(4) {
            @Override
            public final void a(j2.b_2 database) {
                // Column types, nullability and keys must stay in step with the expected tables
                // built in f, or validation after opening reports a mismatch.
                database.x("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `type` INTEGER, `subscribe` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_auth` INTEGER NOT NULL, `user_id` INTEGER, `stillCount` INTEGER, `allCount` INTEGER, `date` TEXT, PRIMARY KEY(`id`))");
                database.x("CREATE TABLE IF NOT EXISTS `search_history` (`search_param` TEXT NOT NULL, `search_date` TEXT NOT NULL, PRIMARY KEY(`search_param`))");
                database.x("CREATE TABLE IF NOT EXISTS `banners` (`banner_id` TEXT NOT NULL, PRIMARY KEY(`banner_id`))");
                database.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash given to the open helper below, so keep both
                // in step with any schema change.
                database.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3daced69ad5c3fe983e9b528527b01')");
            }

            @Override
            public final void b(j2.b_2 database) {
                // Drops all three tables; the null check allows g to be absent.
                database.x("DROP TABLE IF EXISTS `profile`");
                database.x("DROP TABLE IF EXISTS `search_history`");
                database.x("DROP TABLE IF EXISTS `banners`");
                ArrayList arrayList = DalvenixDB_Impl.this.g;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void c(j2.b_2 database) {
                // Each entry of g, when present, receives a(database).
                ArrayList arrayList = DalvenixDB_Impl.this.g;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).a(database);
                    }
                }
            }

            @Override
            public final void d(j2.b_2 database) {
                // The database is stored first, so it is already set when k and the entries of g
                // are called.
                DalvenixDB_Impl.this.a = database;
                DalvenixDB_Impl.this.k(database);
                ArrayList arrayList = DalvenixDB_Impl.this.g;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).b(database);
                    }
                }
            }

            @Override
            public final void e(j2.b_2 database) {
                g2.b_2.a(database);
            }

            @Override
            public final d_2.b_2 f(j2.b_2 database) {
                // Expected shape of profile, with id as the only column marked 1 in the fourth
                // argument, matching PRIMARY KEY(id) in a.
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new g2.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("email", new g2.c_2.a_2("email", "TEXT", false, 0, null, 1));
                hashMap.put("name", new g2.c_2.a_2("name", "TEXT", false, 0, null, 1));
                hashMap.put("type", new g2.c_2.a_2("type", "INTEGER", false, 0, null, 1));
                hashMap.put("subscribe", new g2.c_2.a_2("subscribe", "INTEGER", true, 0, null, 1));
                hashMap.put("status", new g2.c_2.a_2("status", "TEXT", true, 0, null, 1));
                hashMap.put("is_auth", new g2.c_2.a_2("is_auth", "INTEGER", true, 0, null, 1));
                hashMap.put("user_id", new g2.c_2.a_2("user_id", "INTEGER", false, 0, null, 1));
                hashMap.put("stillCount", new g2.c_2.a_2("stillCount", "INTEGER", false, 0, null, 1));
                hashMap.put("allCount", new g2.c_2.a_2("allCount", "INTEGER", false, 0, null, 1));
                hashMap.put("date", new g2.c_2.a_2("date", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                g2.c_2 expectedProfile = new g2.c_2("profile", hashMap, hashSet, hashSet2);
                g2.c_2 existingProfile = g2.c_2.a(database, "profile");
                // Tables are checked in order profile, search_history, banners, and the first
                // mismatch is returned without inspecting later ones.
                if (expectedProfile.equals(existingProfile)) {
                    HashMap hashMap2 = new HashMap(2);
                    hashMap2.put("search_param", new g2.c_2.a_2("search_param", "TEXT", true, 1, null, 1));
                    hashMap2.put("search_date", new g2.c_2.a_2("search_date", "TEXT", true, 0, null, 1));
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(0);
                    g2.c_2 expectedSearch = new g2.c_2("search_history", hashMap2, hashSet3, hashSet4);
                    g2.c_2 existingSearch = g2.c_2.a(database, "search_history");
                    if (expectedSearch.equals(existingSearch)) {
                        HashMap hashMap3 = new HashMap(1);
                        hashMap3.put("banner_id", new g2.c_2.a_2("banner_id", "TEXT", true, 1, null, 1));
                        HashSet hashSet5 = new HashSet(0);
                        HashSet hashSet6 = new HashSet(0);
                        g2.c_2 expectedBanners = new g2.c_2("banners", hashMap3, hashSet5, hashSet6);
                        g2.c_2 existingBanners = g2.c_2.a(database, "banners");
                        if (expectedBanners.equals(existingBanners)) {
                            // All three tables matched their expected shape.
                            return new d_2.b_2(true, null);
                        }
                        // The message carries both the expected and the found table description,
                        // so the mismatch can be diagnosed from it.
                        return new d_2.b_2(false, "banners(ru.dalvenix.data.db.model.banners.Banner).\n Expected:\n" + expectedBanners + "\n Found:\n" + existingBanners);
                    }
                    return new d_2.b_2(false, "search_history(ru.dalvenix.data.db.model.search.Search).\n Expected:\n" + expectedSearch + "\n Found:\n" + existingSearch);
                }
                return new d_2.b_2(false, "profile(ru.dalvenix.data.db.model.profile.Profile).\n Expected:\n" + expectedProfile + "\n Found:\n" + existingProfile);
            }
        };
        // The first hash is the same string written to room_master_table in a.
        d_2 openHelper = new d_2(configuration, delegate, "6a3daced69ad5c3fe983e9b528527b01", "61d43519bea05535c6ed19727be98060");
        Context context = configuration.a;
        i2.c_2.b_2 openHelperConfig = new i2.c_2.b_2(context, configuration.b, openHelper, false, false);
        return configuration.c.a(openHelperConfig);
    }

    @Override
    public final List f(LinkedHashMap specs) {
        ArrayList arrayList = new ArrayList();
        // The only migration supplied, from 3 to 4, and the specs argument is not consulted.
        arrayList.add(new MigrationStep(3, 4));
        return arrayList;
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // Each of the three DAO types maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileRepository.class, Collections.emptyList());
        hashMap.put(SyncTask.class, Collections.emptyList());
        hashMap.put(ReportSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ReportSource r() {
        BannerDao dao;
        // This is double-checked lazy creation: the volatile field lets the unlocked read see a
        // fully built BannerDao, and the lock ensures only one is created.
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
    public final ProfileRepository s() {
        ProfileRepository2 repository;
        // Same double-checked creation as r, for the profile repository.
        if (this.profileRepository != null) {
            return this.profileRepository;
        }
        synchronized (this) {
            if (this.profileRepository == null) {
                this.profileRepository = new ProfileRepository2(this);
            }
            repository = this.profileRepository;
        }
        return repository;
    }

    @Override
    public final SyncTask t() {
        SearchHistoryDao dao;
        // Same double-checked creation as r, for the search history DAO.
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
