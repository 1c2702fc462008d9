package app.data;

import app.db.BannerDao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class StringListQueryTask implements Callable {

    public final int kind;

    public final Object target;
    public final Object argument;

    public StringListQueryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 runs a query through the BannerDao's database; any other kind forwards target and
        // argument to y8.p_2.a and returns null.
        switch (this.kind) {
            case 0:
                DalvenixDB_Impl dalvenixDB_Impl = (DalvenixDB_Impl) ((BannerDao) this.target).database;
                d2.m_2 query = (d2.m_2) this.argument;
                Cursor cursor = dalvenixDB_Impl.m(query);
                try {
                    // Pre-sized from the row count; only column 0 of each row is collected, so the
                    // query must select the wanted string first.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    // Both the cursor and the query are released here, even when reading a row
                    // throws.
                    cursor.close();
                    query.h();
                }
            default:
                y8.p_2.a((y8.p_2) this.target, (String) this.argument);
                return null;
        }
    }
}
