package app.data;

import androidx.room.RoomDatabase;

import app.model.profile.NodeUtils;
import app.model.profile.Pocket2;
import app.model.profile.Profile;

import ru.dalvenix.data.db.model.profile.ProfileStatus;

public final class ProfileUpdateAdapter extends d2.g_2<Profile> {

    public ProfileUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // The id is both a SET value and the WHERE key, taken from the same field, so a profile's
        // row id never changes through this statement.
        return "UPDATE OR REPLACE `profile` SET `id` = ?,`email` = ?,`name` = ?,`type` = ?,`subscribe` = ?,`status` = ?,`is_auth` = ?,`user_id` = ?,`stillCount` = ?,`allCount` = ?,`date` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(i2.f_2 statement, Object entity) {
        Profile profile = (Profile) entity;
        // Nullable fields bind SQL NULL on their null branch; boolean fields are stored as 1 or 0.
        statement.i0(1, profile.id);
        String email = profile.email;
        if (email == null) {
            statement.V0(2);
        } else {
            statement.z(2, email);
        }
        String name = profile.name;
        if (name == null) {
            statement.V0(3);
        } else {
            statement.z(3, name);
        }
        Integer type = profile.type;
        if (type == null) {
            statement.V0(4);
        } else {
            statement.i0(4, type.intValue());
        }
        statement.i0(5, profile.subscribe ? 1L : 0L);
        ProfileStatus profileStatus = profile.status;
        // status must be non-null; its string value is what gets stored.
        ka.l_2.g(profileStatus, "status");
        statement.z(6, profileStatus.value);
        statement.i0(7, profile.isAuth ? 1L : 0L);
        Integer userId = profile.userId;
        if (userId == null) {
            statement.V0(8);
        } else {
            statement.i0(8, userId.intValue());
        }
        Pocket2 counts = profile.counts;
        // The three count columns are written together: all values when counts is present, all
        // NULL otherwise, which is what the readers test for.
        if (counts != null) {
            statement.i0(9, counts.stillCount);
            statement.i0(10, counts.allCount);
            statement.z(11, NodeUtils.fromDate(counts.date));
        } else {
            statement.V0(9);
            statement.V0(10);
            statement.V0(11);
        }
        // Index 12 is the WHERE key; it must equal index 1.
        statement.i0(12, profile.id);
    }
}
