package app.data;

import W9.w_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ProfileDeleteTask implements Callable {

    public final ProfileRepository2 repository;

    public final String argument;

    public ProfileDeleteTask(ProfileRepository2 repository, String argument) {
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        ProfileRepository2 repository = this.repository;
        d2.o_2 deleteStatement = repository.deleteStatement;
        RoomDatabase roomDatabase = repository.database;
        // The argument is bound before the unit of work begins; the outer finally hands the
        // statement back even if opening or closing the unit of work throws.
        i2.f_2 statement = deleteStatement.a();
        statement.z(1, this.argument);
        w_2 result;
        try {
            roomDatabase.c();
            try {
                statement.I();
                roomDatabase.p();
                // Assigned only on the success path; any exception propagates and no result is
                // returned.
                result = w_2.a;
            } finally {
                roomDatabase.j();
            }
        } finally {
            deleteStatement.d(statement);
        }
        return result;
    }
}
