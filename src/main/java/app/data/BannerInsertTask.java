package app.data;

import app.db.BannerDao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.banner.Banner;

import kotlin.Unit;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class BannerInsertTask implements Callable<Unit> {
    public final BannerDao bannerDao;
    public final Banner banner;

    public BannerInsertTask(BannerDao bannerDao, Banner banner) {
        this.bannerDao = bannerDao;
        this.banner = banner;
    }

    @Override
    public final Unit call() {
        BannerDao bannerDao = this.bannerDao;
        RoomDatabase roomDatabase = (DalvenixDB_Impl) bannerDao.database;
        // The success call after insert() is reached only when the insert returns normally; the
        // finally call runs either way, so a throwing insert leaves nothing half-committed.
        roomDatabase.beginTransaction();
        try {
            bannerDao.adapter.insert(this.banner);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
