/*
 * Stores search history in a Room database. Saving runs SearchHistoryTask kind 0 through
 * CoroutinesRoom on the transaction path. Reading returns all rows ordered by search_date
 * descending. Each clear method runs one shared statement, defined in its own class, in a blocking
 * transaction. The blocking methods assert that they are not inside a suspending transaction
 * before touching the database.
 */
package app.data;

import app.db.QueryCallable;
import app.db.UpdateStatement;
import app.db.WriteStatement;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.model.SearchItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class SearchHistoryDao implements SyncTask {

    public final DalvenixDB_Impl database;

    public final SearchHistoryInsertAdapter insertAdapter;

    public final UpdateStatement updateStatement;

    public final WriteStatement writeStatement;

    public SearchHistoryDao(DalvenixDB_Impl dalvenixDB_Impl) {
        this.database = dalvenixDB_Impl;
        this.insertAdapter = new SearchHistoryInsertAdapter(dalvenixDB_Impl);
        this.updateStatement = new UpdateStatement(dalvenixDB_Impl, 1);
        this.writeStatement = new WriteStatement(dalvenixDB_Impl, 1);
    }

    @Override
    public final void clearSearches() {
        RoomDatabase roomDatabase = this.database;
        // This is a blocking call, so it must not run inside a suspending transaction; the assert
        // throws if it does.
        roomDatabase.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and handed back in the outer
        // finally, even if that transaction throws.
        SharedSQLiteStatement sharedStatement = this.writeStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // executeUpdateDelete returns the affected row count, which is ignored here; an
                // empty table is not an error.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final void clearOldSearches() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Same shape as clearSearches, using the update statement instead of the write
        // statement.
        SharedSQLiteStatement sharedStatement = this.updateStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final Object saveSearch(SearchItem searchItem, Continuation<? super Unit> continuation) {
        // The insert runs through CoroutinesRoom with kind 0, so the caller suspends instead of
        // blocking.
        return CoroutinesRoom.execute(this.database, true, new SearchHistoryTask(0, this, searchItem), continuation);
    }

    @Override
    public final Object getSearches(Continuation<? super List<SearchItem>> frame) {
        // The query has no parameters, hence 0; rows come back ordered by the stored search_date
        // text, descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from search_history order by search_date desc", 0);
        // A fresh CancellationSignal lets Room cancel the running query when the calling coroutine
        // is cancelled.
        CancellationSignal signal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, query, 1);
        // false runs the read outside a transaction, on the query executor rather than the
        // transaction executor.
        return CoroutinesRoom.execute(this.database, false, signal, queryCallable, frame);
    }
}
