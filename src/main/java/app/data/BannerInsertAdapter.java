/*
 * Binds a Banner's id as the one parameter of an INSERT OR REPLACE into banners, so a row that
 * clashes on a unique key is replaced instead of failing the insert.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.banner.Banner;

public final class BannerInsertAdapter extends EntityInsertionAdapter<Banner> {
    public BannerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `banners` (`banner_id`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Banner banner) {
        statement.bindString(1, banner.getBannerId());
    }
}
