/*
 * Binds a Profile to an UPDATE OR REPLACE on the profile table, matched by id. bindColumns fills
 * parameters 1 to 11 from the profile, and bind then adds the id again at 12 for the WHERE clause,
 * so the row's id is rewritten with the same value.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.profile.Pocket;
import app.model.profile.Profile;

import ru.dalvenix.data.db.model.profile.ProfileStatus;

public final class ProfileUpdateAdapter extends EntityDeletionOrUpdateAdapter<Profile> {
    public ProfileUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, an update that breaks a uniqueness constraint deletes the clashing row
        // instead of failing.
        return "UPDATE OR REPLACE `profile` SET `id` = ?,`email` = ?,`name` = ?,`type` = ?,`subscribe` = ?,`status` = ?,`is_auth` = ?,`user_id` = ?,`stillCount` = ?,`allCount` = ?,`date` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Profile profile) {
        bindColumns(statement, profile);
        statement.bindLong(12, profile.getId());
    }

    /**
     * Binds the eleven profile columns at indexes 1 to 11, in table order; the insert adapter
     * binds the same way.
     */
    public static void bindColumns(SupportSQLiteStatement statement, Profile profile) {
        statement.bindLong(1, profile.getId());
        String email = profile.getEmail();
        // Nullable fields bind SQL NULL rather than a value, so a null email, name, type or user
        // id is stored as NULL.
        if (email == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, email);
        }
        String name = profile.getName();
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        Integer type = profile.getType();
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, type.intValue());
        }
        // Booleans are stored as 1 or 0.
        statement.bindLong(5, profile.getSubscribe() ? 1L : 0L);
        ProfileStatus profileStatus = profile.getStatus();
        // status is non-null; its string value is what gets stored.
        statement.bindString(6, profileStatus.getValue());
        statement.bindLong(7, profile.isAuth() ? 1L : 0L);
        Integer userId = profile.getUserId();
        if (userId == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, userId.intValue());
        }
        Pocket counts = profile.getPocket();
        // The three pocket columns are either all set or all NULL; readProfile turns three NULLs
        // back into a null Pocket.
        if (counts != null) {
            statement.bindLong(9, counts.getStillCount());
            statement.bindLong(10, counts.getAllCount());
            statement.bindString(11, DateColumn.fromDate(counts.getDate()));
        } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
        }
    }
}
