package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.ProfileUpdateAdapter;
import app.model.profile.Profile;

/**
 * Inserts an entity, replacing the row with the same key. Kind 1, the only kind its callers use,
 * writes a Profile with the same columns and bindings as ProfileUpdateAdapter.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Profile> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        return "INSERT OR REPLACE INTO `profile` (`id`,`email`,`name`,`type`,`subscribe`,`status`,`is_auth`,`user_id`,`stillCount`,`allCount`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Profile profile) {
        ProfileUpdateAdapter.bindColumns(statement, profile);
    }
}
