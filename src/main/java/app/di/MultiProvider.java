/*
 * Produces, by tag, the app's DalvenixDB, a ReportListBootstrap or an AuthStore, reading its
 * inputs from the stored instance and provider, whose roles differ by tag. For tag 0 the instance
 * is a DatabaseModule that also receives the built database, so the module and this provider share
 * that field. Tag 1 expects a SwitchingProvider and an AnalyticsInteractorProvider, and other tags
 * expect an AuthBootstrapProvider and a ComponentFactory.
 */
package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.c_2;

import w9.b_2;
import w9.e_2;

import app.profile.ProfileSource;

import reports.mvi.ReportListBootstrap;

import app.analytics.AnalyticsInteractor;

import runtime.support.l_2;

import ru.dalvenix.data.db.DalvenixDB;

import app.factories.AuthBootstrap;
import app.factories.AuthBootstrapProvider;
import app.factories.AuthActor;
import app.factories.AuthReducer;
import app.factories.AuthStore;
import app.factories.ComponentFactory;
import app.factories.InternalToExternalMapper;
import app.factories.StoreConfigurator;

import auth.mvi.AuthState;

import database.DatabaseCallback;

import modules.SwitchingProvider;

import tracking.AnalyticsInteractorProvider;

import migrations.FirstMigration;
import migrations.SecondMigration;

public final class MultiProvider implements b_2 {

    public final int tag;
    public final Object instance;
    public final e_2 provider;

    public MultiProvider(Object instance, e_2 provider, int tag) {
        this.tag = tag;
        this.instance = instance;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object self = instance;
        switch (this.tag) {
            case 0:
                Context context = (Context) this.provider.get();
                DatabaseModule supplierComp = (DatabaseModule)self;
                l_2.g(context, "context");
                // "dalvenix_db" is the database file name, so changing it opens a different, empty
                // database.
                RoomDatabase.a_2 databaseBuilder = c_2.a(context, DalvenixDB.class, "dalvenix_db");
                // The callback and then FirstMigration.c and SecondMigration.c are attached to the
                // builder in that order, all before b() is called.
                DatabaseCallback callback = new DatabaseCallback(new DatabaseModuleAction(supplierComp, 0));
                databaseBuilder.d.add(callback);
                databaseBuilder.a(FirstMigration.c);
                databaseBuilder.a(SecondMigration.c);
                // Each tag-0 call builds a new database and overwrites supplierComp.instance, so
                // the module holds whichever one was built last.
                supplierComp.instance = (DalvenixDB)databaseBuilder.b();

                return supplierComp.instance;
            case 1:
                ProfileSource profileRepository = (ProfileSource)((SwitchingProvider)self).get();
                AnalyticsInteractor analyticsInteractor = (AnalyticsInteractor)((AnalyticsInteractorProvider) this.provider).get();
                return new ReportListBootstrap(profileRepository, analyticsInteractor);
            // Catches every tag other than 0 and 1. A fresh AuthReducer and
            // InternalToExternalMapper are made on each call, while the bootstrap and actor come
            // from the two providers.
            default:
                AuthBootstrap bootstrap = (AuthBootstrap)((AuthBootstrapProvider) self).get();
                AuthActor actor = (AuthActor)((ComponentFactory) this.provider).get();
                InternalToExternalMapper labelMapper = new InternalToExternalMapper();
                AuthReducer reducer = new AuthReducer();
                StoreConfigurator storeConfigurator = new StoreConfigurator(bootstrap, actor, reducer, labelMapper);
                return new AuthStore("ExampleStandaloneAuth", AuthState.DEFAULT, storeConfigurator);
        }
    }
}
