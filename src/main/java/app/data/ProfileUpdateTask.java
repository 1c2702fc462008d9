package app.data;

import W9.w_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.profile.Profile;

public final class ProfileUpdateTask implements Callable {

    public final ProfileRepository2 repository;

    public final Profile profile;

    public ProfileUpdateTask(ProfileRepository2 repository, Profile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        ProfileRepository2 repository = this.repository;
        RoomDatabase roomDatabase = repository.database;
        roomDatabase.c();
        try {
            // Writes through insertAdapter inside one unit of work; the success call is skipped if
            // f() throws, while the finally call always runs.
            repository.insertAdapter.f(this.profile);
            roomDatabase.p();
            return w_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
