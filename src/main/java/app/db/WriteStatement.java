package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared statement without arguments. Kind 1, the only kind its callers use, deletes the whole
 * search history.
 */
public final class WriteStatement extends SharedSQLiteStatement {
    public final int kind;

    public WriteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        return "DELETE FROM search_history";
    }
}
