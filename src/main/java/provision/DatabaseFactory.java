/*
 * For kind 0, builds the Room database, stores it in the holder's instance field and returns that
 * same object cast to T. Each get() builds a new database and overwrites holder.instance, so the
 * holder keeps only the latest one.
 */
package provision;

import android.content.Context;
import androidx.room.Room;
import app.di.DatabaseHolder;
import migrations.FirstMigration;
import migrations.SecondMigration;
import ru.dalvenix.data.db.DalvenixDB;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The app database ("dalvenix_db"), kept in the holder once built; the migrations are added before
 * it is built.
 */
public final class DatabaseFactory<T> implements Factory<T> {
    private final DatabaseHolder holder;
    private final Provider context;
    private final int kind;

    public DatabaseFactory(DatabaseHolder holder, Provider context, int kind) {
        this.holder = holder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Any other kind throws before anything is built, so holder.instance is left unchanged.
        switch (kind) {
            case 0:
                // The context is read from its provider at get() time. The file name selects the
                // on-device database, so changing it would open a different, new database file.
                holder.instance = Room.databaseBuilder((Context) context.get(), DalvenixDB.class, "dalvenix_db")
                        .addMigrations(FirstMigration.INSTANCE, SecondMigration.INSTANCE)
                        .build();
                // The field is returned, so the caller and the holder refer to the same object.
                return (T) holder.instance;
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
