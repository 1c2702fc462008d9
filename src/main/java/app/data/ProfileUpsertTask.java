package app.data;

import W9.w_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.profile.Profile;

public final class ProfileUpsertTask implements Callable {

    public final ProfileRepository2 repository;

    public final Profile profile;

    public ProfileUpsertTask(ProfileRepository2 repository, Profile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        ProfileRepository2 repository = this.repository;
        RoomDatabase roomDatabase = repository.database;
        roomDatabase.c();
        try {
            ProfileUpdateAdapter profileUpdateAdapter = repository.updateAdapter;
            Profile profile = this.profile;
            // The statement is obtained from the adapter and handed back in the inner finally,
            // even if binding or running it throws.
            i2.f_2 statement = profileUpdateAdapter.a();
            try {
                profileUpdateAdapter.e(statement, profile);
                // The affected-row count is not checked, so a profile whose id is not stored is
                // silently left unwritten.
                statement.I();
            } finally {
                profileUpdateAdapter.d(statement);
            }
            roomDatabase.p();
            return w_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
