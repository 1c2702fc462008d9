/*
 * Deletes through the repository's shared delete statement inside a single transaction, binding
 * the given string as its one parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileDeleteTask implements Callable<Unit> {

    public final ProfileRepositoryImpl repository;

    public final String argument;

    public ProfileDeleteTask(ProfileRepositoryImpl repository, String argument) {
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Unit call() {
        ProfileRepositoryImpl repository = this.repository;
        SharedSQLiteStatement deleteStatement = repository.deleteStatement;
        RoomDatabase roomDatabase = repository.database;
        // acquire hands out the shared statement, so it is bound here and returned in the outer
        // finally whether the update or the transaction throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, this.argument);
        Unit result;
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // Set only on success; if executeUpdateDelete throws, the exception leaves both
                // finally blocks and the method returns nothing.
                result = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return result;
    }
}
