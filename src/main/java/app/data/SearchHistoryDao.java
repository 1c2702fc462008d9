package app.data;

import app.db.QueryCallable;
import app.db.UpdateStatement;
import app.db.WriteStatement;

import app.search.SaveSearchContinuation;

import F.H0_2;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.search.SearchHistory;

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
    public final void executeWriteStatement() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        // The statement is acquired before the unit of work opens and handed back in the outer
        // finally, even if that unit of work throws.
        d2.o_2 sharedStatement = this.writeStatement;
        i2.f_2 statement = sharedStatement.a();
        try {
            roomDatabase.c();
            try {
                statement.I();
                roomDatabase.p();
            } finally {
                roomDatabase.j();
            }
        } finally {
            sharedStatement.d(statement);
        }
    }

    @Override
    public final void executeUpdateStatement() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        // Same shape as executeWriteStatement, using the update statement instead of the write
        // statement.
        d2.o_2 sharedStatement = this.updateStatement;
        i2.f_2 statement = sharedStatement.a();
        try {
            roomDatabase.c();
            try {
                statement.I();
                roomDatabase.p();
            } finally {
                roomDatabase.j();
            }
        } finally {
            sharedStatement.d(statement);
        }
    }

    @Override
    public final Object saveSearch(SearchHistory searchHistory, SaveSearchContinuation continuation) {
        // The insert runs through H0_2.l with kind 0, so the caller suspends instead of blocking.
        return H0_2.l(this.database, new SearchHistoryTask(0, this, searchHistory), continuation);
    }

    @Override
    public final Object getSearches(ca.c_2 frame) {
        // Newest searches come first; the query has no bind arguments.
        d2.m_2 query = d2.m_2.f(0, "select * from search_history order by search_date desc");
        // A new CancellationSignal per call, so each read can be cancelled on its own.
        CancellationSignal signal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, query, 1);
        return H0_2.k(this.database, signal, queryCallable, frame);
    }
}
