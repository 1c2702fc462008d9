package app.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.profile.Profile;

import kotlin.Unit;

public final class ProfileUpdateTask implements Callable<Unit> {

    public final ProfileRepositoryImpl repository;

    public final Profile profile;

    public ProfileUpdateTask(ProfileRepositoryImpl repository, Profile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final Unit call() {
        ProfileRepositoryImpl repository = this.repository;
        RoomDatabase roomDatabase = repository.database;
        roomDatabase.beginTransaction();
        try {
            // Writes through insertAdapter inside one transaction; the success call is skipped if
            // insert() throws, while the finally call always runs.
            repository.insertAdapter.insert(this.profile);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
