/*
 * Updates an existing profile row through the repository's update adapter inside one transaction;
 * updateProfile runs it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.model.profile.Profile;

import kotlin.Unit;

public final class ProfileUpsertTask implements Callable<Unit> {

    public final ProfileRepositoryImpl repository;

    public final Profile profile;

    public ProfileUpsertTask(ProfileRepositoryImpl repository, Profile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final Unit call() {
        ProfileRepositoryImpl repository = this.repository;
        RoomDatabase roomDatabase = repository.database;
        roomDatabase.beginTransaction();
        try {
            ProfileUpdateAdapter profileUpdateAdapter = repository.updateAdapter;
            Profile profile = this.profile;
            // The shared statement is acquired inside the transaction and released in the inner
            // finally, so it goes back before the transaction ends, even when binding or the
            // update throws.
            SupportSQLiteStatement statement = profileUpdateAdapter.acquire();
            try {
                profileUpdateAdapter.bind(statement, profile);
                statement.executeUpdateDelete();
            } finally {
                profileUpdateAdapter.release(statement);
            }
            // Reached only if the update returned normally; zero affected rows still counts as
            // success.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
