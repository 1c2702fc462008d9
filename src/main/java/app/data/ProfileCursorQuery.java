package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.profile.NodeUtils;
import app.model.profile.Pocket2;
import app.model.profile.Profile;

import ru.dalvenix.data.db.model.profile.ProfileStatus;

public final class ProfileCursorQuery implements Callable {

    public final ProfileRepository2 repository;

    public final d2.m_2 query;

    public ProfileCursorQuery(ProfileRepository2 repository, d2.m_2 query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The column lookup and row mapping are the same as kind 0 of ProfileQueryTask; a change
        // to the profile columns must be made in both places.
        Profile profile;
        RoomDatabase roomDatabase = this.repository.database;
        Cursor cursor = roomDatabase.m(this.query);
        try {
            int idColumn = g2.a_2.a(cursor, "id");
            int emailColumn = g2.a_2.a(cursor, "email");
            int nameColumn = g2.a_2.a(cursor, "name");
            int typeColumn = g2.a_2.a(cursor, "type");
            int subscribeColumn = g2.a_2.a(cursor, "subscribe");
            int statusColumn = g2.a_2.a(cursor, "status");
            int isAuthColumn = g2.a_2.a(cursor, "is_auth");
            int userIdColumn = g2.a_2.a(cursor, "user_id");
            int stillCountColumn = g2.a_2.a(cursor, "stillCount");
            int allCountColumn = g2.a_2.a(cursor, "allCount");
            int dateColumn = g2.a_2.a(cursor, "date");
            Integer userId = null;
            // Only the first row is mapped; an empty profile table yields null, which callers must
            // handle.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                Integer type = cursor.isNull(typeColumn) ? null : Integer.valueOf(cursor.getInt(typeColumn));
                boolean subscribe = cursor.getInt(subscribeColumn) != 0;
                String statusValue = cursor.getString(statusColumn);
                ka.l_2.g(statusValue, "value");
                ProfileStatus.COMPANION.getClass();
                ProfileStatus status = ProfileStatus.Companion.fromValue(statusValue);
                boolean isAuth = cursor.getInt(isAuthColumn) != 0;
                if (!cursor.isNull(userIdColumn)) {
                    userId = Integer.valueOf(cursor.getInt(userIdColumn));
                }
                // counts becomes null only when stillCount, allCount and date are all NULL; a
                // partly NULL set still builds a Pocket2.
                profile = new Profile(id, email, name, type, subscribe, status, isAuth, userId, (cursor.isNull(stillCountColumn) && cursor.isNull(allCountColumn) && cursor.isNull(dateColumn)) ? null : new Pocket2(NodeUtils.toDate(cursor.getString(dateColumn)), cursor.getInt(stillCountColumn), cursor.getInt(allCountColumn)));
            } else {
                profile = null;
            }
            return profile;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is kept across call() invocations and released only when this object is
        // collected, not after each read.
        this.query.h();
    }
}
