package app.data;

import app.db.DeleteStatement;
import app.db.InsertAdapter;

import app.model.profile.Profile;
import app.order.OrderProcessCoroutine;

import F.H0_2;

import Ya.P_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

import session.LogoutContinuation;

import ru.dalvenix.data.db.DalvenixDB_Impl;

/**
 * Profile reads and writes all share one database; writes run inside a unit of work opened on it.
 */
public final class ProfileRepository2 implements ProfileRepository {

    public final DalvenixDB_Impl database;

    public final InsertAdapter insertAdapter;

    public final ProfileUpdateAdapter updateAdapter;

    public final DeleteStatement deleteStatement;

    public ProfileRepository2(DalvenixDB_Impl dalvenixDB_Impl) {
        this.database = dalvenixDB_Impl;
        this.insertAdapter = new InsertAdapter(dalvenixDB_Impl, 1);
        this.updateAdapter = new ProfileUpdateAdapter(dalvenixDB_Impl);
        this.deleteStatement = new DeleteStatement(dalvenixDB_Impl, 1);
    }

    @Override
    public final P_2 getProfileFlow() {
        // The query has no bind arguments; the table list names the only table it reads.
        d2.m_2 query = d2.m_2.f(0, "SELECT * from profile");
        return new P_2<>(new d2.b_2(this.database, new String[]{"profile"}, new ProfileCursorQuery(this, query), null));
    }

    @Override
    public final Object deleteProfile(String str, OrderProcessCoroutine continuation) {
        return H0_2.l(this.database, new ProfileDeleteTask(this, str), continuation);
    }

    @Override
    public final Object insertProfile(Profile profile, LogoutContinuation continuation) {
        // Goes through insertAdapter, the same path as saveProfile, but suspends via H0_2.l
        // instead of blocking.
        return H0_2.l(this.database, new ProfileUpdateTask(this, profile), continuation);
    }

    @Override
    public final Object loseFocus(Profile profile, ca.c_2 continuation) {
        // Uses the update-by-id statement: a profile whose id is not stored changes no row.
        return H0_2.l(this.database, new ProfileUpsertTask(this, profile), continuation);
    }

    @Override
    public final void saveProfile(Profile profile) {
        // Blocking: the write runs on the calling thread rather than through a continuation.
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAdapter.f(profile);
            roomDatabase.p();
        } finally {
            roomDatabase.j();
        }
    }

    @Override
    public final I9.d_2 getProfileRx() {
        d2.m_2 query = d2.m_2.f(0, "SELECT * from profile");
        String[] tables = {"profile"};
        ProfileQueryTask queryTask = new ProfileQueryTask(0, this, query);
        RoomDatabase roomDatabase = this.database;
        Executor executor = roomDatabase.b;
        // The internal query executor must already be set; without it this reports
        // internalQueryExecutor and fails.
        if (executor == null) {
            ka.l_2.l("internalQueryExecutor");
            throw null;
        }
        O9.n_2 sharedScheduler = U9.a_2.a;
        // One scheduler built on the database's query executor is used for subscribing,
        // unsubscribing and observing.
        O9.d_2 scheduler = new O9.d_2(executor);
        J9.c_2 maybe = new J9.c_2<>(queryTask);
        f2.a_2 invalidationSource = new f2.a_2(tables, roomDatabase);
        int defaultBufferSize = A9.d_2.a;
        I9.c_2 flowable = new I9.c_2<>(invalidationSource);
        I9.h_2 subscribedOn = new I9.h_2<>(flowable, scheduler, false);
        I9.i unsubscribedOn = new I9.i<>(subscribedOn, scheduler);
        int bufferSize = A9.d_2.a;
        F9.b_2.a(bufferSize, "bufferSize");
        I9.f_2 observedOn = new I9.f_2<>(unsubscribedOn, scheduler, bufferSize);
        // Each invalidation of the profile table is mapped to a fresh run of the kind 0 query
        // task.
        Md.k_2 mapper = new Md.k_2(maybe, 2);
        // No cap on concurrent inner runs.
        F9.b_2.a(Integer.MAX_VALUE, "maxConcurrency");
        return new I9.d_2<>(observedOn, mapper);
    }
}
