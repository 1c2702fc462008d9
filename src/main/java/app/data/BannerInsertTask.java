package app.data;

import app.db.BannerDao;

import W9.w_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.banner.Banner;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class BannerInsertTask implements Callable {

    public final BannerDao bannerDao;

    public final Banner banner;

    public BannerInsertTask(BannerDao bannerDao, Banner banner) {
        this.bannerDao = bannerDao;
        this.banner = banner;
    }

    @Override
    public final Object call() {
        BannerDao bannerDao = this.bannerDao;
        RoomDatabase roomDatabase = (DalvenixDB_Impl) bannerDao.database;
        // The call after f() is reached only when the insert returns normally; the finally call
        // runs either way, so a throwing insert leaves nothing half-committed.
        roomDatabase.c();
        try {
            ((BannerInsertAdapter) bannerDao.adapter).f(this.banner);
            roomDatabase.p();
            return w_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
