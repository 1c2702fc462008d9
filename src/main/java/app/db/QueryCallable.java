package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.DateColumn;
import app.data.SearchHistoryDao;
import app.search.model.SearchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a read of a DAO and maps its rows. Kind 1 reads search_history rows into SearchItems; it is
 * the only kind its callers use.
 */
public final class QueryCallable implements Callable<List<SearchItem>> {
    public final Object dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(Object dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final List<SearchItem> call() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        // The query is released after this one read, even when mapping a row throws.
        Cursor cursor = DBUtil.query(((SearchHistoryDao) this.dao).database, this.query, false, null);
        try {
            int paramColumn = CursorUtil.getColumnIndexOrThrow(cursor, "search_param");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "search_date");
            List<SearchItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                items.add(new SearchItem(cursor.getString(paramColumn), DateColumn.toDate(cursor.getString(dateColumn))));
            }
            return items;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
