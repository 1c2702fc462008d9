/*
 * Stores profiles in a Room database and offers blocking, suspending, Flow and RxJava access. Each
 * write runs in its own transaction: inserts go through insertAdapter, updateProfile goes through
 * updateAdapter and deleteProfile goes through deleteStatement. All of these helpers are built
 * once in the constructor over the same database. Both read streams run SELECT * from profile and
 * re-query whenever the profile table is invalidated, mapping rows through
 * ProfileCursorQuery.readProfile.
 */
package app.data;

import app.db.DeleteStatement;
import app.db.InsertAdapter;

import app.model.profile.Profile;

import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ru.dalvenix.data.db.DalvenixDB_Impl;

public final class ProfileRepositoryImpl implements ProfileRepository {

    public final DalvenixDB_Impl database;

    public final InsertAdapter insertAdapter;

    public final ProfileUpdateAdapter updateAdapter;

    public final DeleteStatement deleteStatement;

    public ProfileRepositoryImpl(DalvenixDB_Impl dalvenixDB_Impl) {
        this.database = dalvenixDB_Impl;
        this.insertAdapter = new InsertAdapter(dalvenixDB_Impl, 1);
        this.updateAdapter = new ProfileUpdateAdapter(dalvenixDB_Impl);
        this.deleteStatement = new DeleteStatement(dalvenixDB_Impl, 1);
    }

    @Override
    public final Flow<Profile> getProfileFlow() {
        // The second argument is the bound-argument count, 0 here; false in createFlow means the
        // query runs outside a transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from profile", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"profile"}, new ProfileCursorQuery(this, query));
    }

    @Override
    public final Object deleteProfile(String id, Continuation<? super Unit> continuation) {
        // true makes CoroutinesRoom run the task on the database's transaction executor; the task
        // opens its own transaction as well.
        return CoroutinesRoom.execute(this.database, true, new ProfileDeleteTask(this, id), continuation);
    }

    @Override
    public final Object insertProfile(Profile profile, Continuation<? super Unit> continuation) {
        // Goes through insertAdapter, the same path as saveProfile, but suspends instead of
        // blocking.
        return CoroutinesRoom.execute(this.database, true, new ProfileUpdateTask(this, profile), continuation);
    }

    @Override
    public final Object updateProfile(Profile profile, Continuation<? super Unit> continuation) {
        // updateAdapter's UPDATE matches on the profile's id, so a profile with no stored row
        // changes nothing.
        return CoroutinesRoom.execute(this.database, true, new ProfileUpsertTask(this, profile), continuation);
    }

    @Override
    public final void saveProfile(Profile profile) {
        RoomDatabase roomDatabase = this.database;
        // Blocking counterpart of insertProfile; the assert throws if this is called from within a
        // suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(profile);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Flowable<Profile> getProfileRx() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from profile", 0);
        String[] tables = {"profile"};
        ProfileQueryTask queryTask = new ProfileQueryTask(0, this, query);
        RoomDatabase roomDatabase = this.database;
        // Subscription, unsubscription and observation all use a scheduler over Room's query
        // executor, so the query and the observer registration run off the calling thread.
        Executor executor = roomDatabase.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        Maybe<Profile> maybe = Maybe.fromCallable(queryTask);
        // Emits once on subscription and once per invalidation of the profile table, for as long
        // as the subscription lasts.
        Flowable<Object> invalidations = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changedTables) {
                    emitter.onNext(Unit.INSTANCE);
                }
            };
            roomDatabase.getInvalidationTracker().addObserver(observer);
            // The observer is removed when the subscriber disposes, so an ended subscription stops
            // listening to the table.
            emitter.setDisposable(Disposable.fromAction(() -> roomDatabase.getInvalidationTracker().removeObserver(observer)));
            // Sent after the observer is registered, so a change made after registration still
            // triggers another query.
            emitter.onNext(Unit.INSTANCE);
        }, BackpressureStrategy.LATEST);
        // Each invalidation of the profile table is mapped to a fresh run of the kind 0 query
        // task; an empty table emits nothing. No cap on concurrent inner runs.
        return invalidations
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(ignored -> maybe, false, Integer.MAX_VALUE);
    }
}
