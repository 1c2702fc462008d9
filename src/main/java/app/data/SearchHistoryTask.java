package app.data;

import W9.w_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.model.search.SearchHistory;

import app.measurement.j1_2;

public final class SearchHistoryTask implements Callable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public SearchHistoryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 saves a SearchHistory; any other kind reads from the measurement data store by
        // the string argument.
        switch (this.kind) {
            case 0:
                SearchHistoryDao searchHistoryDao = (SearchHistoryDao) this.target;
                RoomDatabase roomDatabase = searchHistoryDao.database;
                roomDatabase.c();
                try {
                    // The success call is reached only when the insert returns normally; the
                    // finally call always runs.
                    searchHistoryDao.insertAdapter.f((SearchHistory) this.argument);
                    roomDatabase.p();
                    return w_2.a;
                } finally {
                    roomDatabase.j();
                }
            default:
                com.google.android.gms.measurement.internal.h_2 service = ((j1_2) this.target).c;
                service.Q();
                y7.k_2 dataStore = service.c;
                // dataStore goes through h_2.r before use, as on the other measurement paths.
                com.google.android.gms.measurement.internal.h_2.r(dataStore);
                return dataStore.X((String) this.argument);
        }
    }
}
