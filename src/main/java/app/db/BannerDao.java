/*
 * Reads and writes the banners table through Room's coroutine helpers: closing a banner inserts it
 * inside a write transaction, and the read returns the id of every stored banner.
 */
package app.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.BannerInsertAdapter;
import app.data.BannerInsertTask;
import app.data.ReportSource;
import app.data.StringListQueryTask;
import app.model.banner.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The closed banners of the banners table.
 */
public final class BannerDao implements ReportSource {
    public final RoomDatabase database;
    public final BannerInsertAdapter adapter;

    public BannerDao(RoomDatabase database) {
        this.database = database;
        this.adapter = new BannerInsertAdapter(database);
    }

    @Override
    public final Object getClosedBanners(Continuation<? super List<String>> continuation) {
        // Selects the id of every row, with no filter and no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT banner_id FROM banners", 0);
        // Runs outside a transaction with a fresh cancellation signal, so cancelling the coroutine
        // can stop the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new StringListQueryTask(0, this, query), continuation);
    }

    @Override
    public final Object closeBanner(Banner banner, Continuation<? super Unit> continuation) {
        // The true flag runs the insert inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new BannerInsertTask(this, banner), continuation);
    }
}
