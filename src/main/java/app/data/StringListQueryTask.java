/*
 * Runs a query against the target BannerDao's database and collects the first column of every row
 * into a list of strings; the list is empty when no row matches.
 */
package app.data;

import app.db.BannerDao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class StringListQueryTask implements Callable<List<String>> {

    public final int kind;

    public final Object target;
    public final Object argument;

    public StringListQueryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final List<String> call() {
        // Kind 0, the only kind, runs a query through the BannerDao's database.
        switch (this.kind) {
            case 0:
                DalvenixDB_Impl dalvenixDB_Impl = (DalvenixDB_Impl) ((BannerDao) this.target).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(dalvenixDB_Impl, query, false, null);
                try {
                    // Sized from the row count, so the list does not grow while rows are added.
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, so the wanted text must be the first selected
                        // column.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query is released after this single run, not in finalize as
                    // ProfileQueryTask does.
                    query.release();
                }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
