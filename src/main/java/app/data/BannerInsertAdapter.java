package app.data;

import androidx.room.RoomDatabase;

import app.model.banner.Banner;

public final class BannerInsertAdapter extends d2.h_2 {

    public BannerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // On a conflicting banner_id the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `banners` (`banner_id`) VALUES (?)";
    }

    @Override
    public final void e(i2.f_2 statement, Object entity) {
        Banner banner = (Banner) entity;
        // Bind index 1 matches the single placeholder in the statement above.
        statement.z(1, banner.bannerId);
    }
}
