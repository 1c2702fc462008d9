/*
 * Callable selected by an integer kind; kind 0 reads one Profile from a query on the repository's
 * database, mapping the row through ProfileCursorQuery.readProfile. The query is kept after each
 * call and released only in finalize, so one instance can run repeatedly, as getProfileRx does on
 * every table invalidation.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.model.profile.Profile;

public final class ProfileQueryTask implements Callable<Profile> {

    public final int kind;

    public final Object target;
    public final Object argument;

    public ProfileQueryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Profile call() {
        // Kind 0, the only kind, reads a Profile from the query.
        switch (this.kind) {
            case 0:
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(((ProfileRepositoryImpl) this.target).database, query, false, null);
                try {
                    return ProfileCursorQuery.readProfile(cursor);
                } finally {
                    cursor.close();
                }
            default:
                // Any kind other than 0 throws when called.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases its query here instead of calling super.finalize.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
