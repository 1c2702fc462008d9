/*
 * Runs a profile query and maps its first row to a Profile, or returns null when no row comes
 * back. call() opens the cursor through the repository's database and always closes it. The query
 * object itself is released only in finalize, so one instance can run repeatedly, as the flow from
 * getProfileFlow re-runs it. readProfile is shared with ProfileQueryTask, so both read paths map
 * columns the same way.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.model.profile.Pocket;
import app.model.profile.Profile;

import ru.dalvenix.data.db.model.profile.ProfileStatus;

public final class ProfileCursorQuery implements Callable<Profile> {
    public final ProfileRepositoryImpl repository;
    public final RoomSQLiteQuery query;

    public ProfileCursorQuery(ProfileRepositoryImpl repository, RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Profile call() {
        RoomDatabase roomDatabase = this.repository.database;
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is used.
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false, null);
        try {
            return readProfile(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the first row of a profile query; ProfileQueryTask reads the same way.
     */
    static Profile readProfile(Cursor cursor) {
        // Column indexes are looked up by name before the cursor moves, so a result missing any of
        // these eleven columns throws even when it has no rows.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int subscribeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscribe");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int isAuthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_auth");
        int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        int stillCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stillCount");
        int allCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "allCount");
        int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        Integer userId = null;
        // Only the first row is read; any further rows are ignored.
        if (!cursor.moveToFirst()) {
            return null;
        }
        int id = cursor.getInt(idColumn);
        String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
        Integer type = cursor.isNull(typeColumn) ? null : Integer.valueOf(cursor.getInt(typeColumn));
        // Booleans are stored as integers: any non-zero value reads as true, so 1 gives true and 0
        // gives false.
        boolean subscribe = cursor.getInt(subscribeColumn) != 0;
        String statusValue = cursor.getString(statusColumn);
        // status is read without a null check and turned into a ProfileStatus through fromValue.
        ProfileStatus status = ProfileStatus.Companion.fromValue(statusValue);
        boolean isAuth = cursor.getInt(isAuthColumn) != 0;
        if (!cursor.isNull(userIdColumn)) {
            userId = Integer.valueOf(cursor.getInt(userIdColumn));
        }
        // counts becomes null only when stillCount, allCount and date are all NULL; a partly
        // NULL set still builds a Pocket.
        Pocket counts = (cursor.isNull(stillCountColumn) && cursor.isNull(allCountColumn) && cursor.isNull(dateColumn)) ? null : new Pocket(cursor.getInt(stillCountColumn), cursor.getInt(allCountColumn), DateColumn.toDate(cursor.getString(dateColumn)));
        return new Profile(id, email, name, type, subscribe, status, isAuth, userId, counts);
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
