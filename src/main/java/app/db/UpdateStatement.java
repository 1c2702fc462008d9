package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared statement without arguments. Kind 1, the only kind its callers use, deletes the searches
 * made more than a month ago; search_date is local `yyyy-MM-dd HH:mm:ss` text, so it compares as
 * text with the same format.
 */
public final class UpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public UpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        return "DELETE FROM search_history WHERE search_date < strftime('%Y-%m-%d %H:%M:%S', 'now', 'localtime', '-1 month')";
    }
}
