/*
 * Callable selected by an integer kind; kind 0 inserts the SearchItem argument through the target
 * SearchHistoryDao's insert adapter inside one transaction, and saveSearch hands it to
 * CoroutinesRoom.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.search.model.SearchItem;

import kotlin.Unit;

public final class SearchHistoryTask implements Callable<Unit> {

    public final int kind;

    public final Object target;

    public final Object argument;

    public SearchHistoryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Unit call() {
        // Kind 0, the only kind, saves a SearchItem.
        switch (this.kind) {
            case 0:
                SearchHistoryDao searchHistoryDao = (SearchHistoryDao) this.target;
                RoomDatabase roomDatabase = searchHistoryDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The insert is INSERT OR REPLACE, so a row that clashes on a unique key is
                    // replaced; if insert throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the write back.
                    searchHistoryDao.insertAdapter.insert((SearchItem) this.argument);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
