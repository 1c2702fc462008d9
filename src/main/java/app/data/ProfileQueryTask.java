package app.data;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.measurement.internal.zzif;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import app.model.profile.NodeUtils;
import app.model.profile.Pocket2;
import app.model.profile.Profile;

import ru.dalvenix.data.db.model.profile.ProfileStatus;

import app.measurement.j1_2;
import app.measurement.k3_2;
import app.measurement.o3_2;

public final class ProfileQueryTask implements Callable {

    public final int kind;

    public final Object target;
    public final Object argument;

    public ProfileQueryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 reads a Profile from the query; any other kind builds a consent Bundle for a
        // measurement app id.
        switch (this.kind) {
            case 0:
                d2.m_2 query = (d2.m_2) this.argument;
                Cursor cursor = ((ProfileRepository2) this.target).database.m(query);
                try {
                    // Column indexes are looked up by name once, so the query's column order does
                    // not matter.
                    int idColumn = g2.a_2.a(cursor, "id");
                    int emailColumn = g2.a_2.a(cursor, "email");
                    int nameColumn = g2.a_2.a(cursor, "name");
                    int typeColumn = g2.a_2.a(cursor, "type");
                    int subscribeColumn = g2.a_2.a(cursor, "subscribe");
                    int statusColumn = g2.a_2.a(cursor, "status");
                    int isAuthColumn = g2.a_2.a(cursor, "is_auth");
                    int userIdColumn = g2.a_2.a(cursor, "user_id");
                    int stillCountColumn = g2.a_2.a(cursor, "stillCount");
                    int allCountColumn = g2.a_2.a(cursor, "allCount");
                    int dateColumn = g2.a_2.a(cursor, "date");
                    Integer userId = null;
                    Profile profile;
                    // Only the first row is read; an empty result yields null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        Integer type = cursor.isNull(typeColumn) ? null : Integer.valueOf(cursor.getInt(typeColumn));
                        boolean subscribe = cursor.getInt(subscribeColumn) != 0;
                        String statusValue = cursor.getString(statusColumn);
                        // A NULL status column fails this check instead of producing a Profile.
                        ka.l_2.g(statusValue, "value");
                        ProfileStatus.COMPANION.getClass();
                        ProfileStatus status = ProfileStatus.Companion.fromValue(statusValue);
                        boolean isAuth = cursor.getInt(isAuthColumn) != 0;
                        if (!cursor.isNull(userIdColumn)) {
                            userId = Integer.valueOf(cursor.getInt(userIdColumn));
                        }
                        // counts is null only when all three columns are NULL; if just some are
                        // NULL, a Pocket2 is still built from whatever the getters return for
                        // them.
                        Pocket2 counts = (cursor.isNull(stillCountColumn) && cursor.isNull(allCountColumn) && cursor.isNull(dateColumn)) ? null : new Pocket2(NodeUtils.toDate(cursor.getString(dateColumn)), cursor.getInt(stillCountColumn), cursor.getInt(allCountColumn));
                        profile = new Profile(id, email, name, type, subscribe, status, isAuth, userId, counts);
                    } else {
                        profile = null;
                    }
                    return profile;
                } finally {
                    cursor.close();
                }
            default:
                j1_2 connector = (j1_2) this.target;
                connector.c.Q();
                String appId = ((o3_2) this.argument).a;
                com.google.android.gms.measurement.internal.h_2 service = connector.c;
                service.zzl().f();
                service.R();
                boolean consentEnabled = zzns.zza();
                Bundle bundle = null;
                // bundle stays null when zzns.zza() is false or config.u(appId) returns null, and
                // y7.i is then built around null.
                if (consentEnabled) {
                    com.google.android.gms.measurement.internal.d_2 config = service.a;
                    com.google.android.gms.measurement.internal.h_2.r(config);
                    if (config.u(appId) != null) {
                        bundle = new Bundle();
                        zzif consent = service.A(appId);
                        Bundle consentBundle = new Bundle();
                        Iterator<Map.Entry<zzif.zza, Boolean>> iterator = consent.a.entrySet().iterator();
                        String state;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // state is reset to "denied" at the top of every pass, so once the
                            // loop exits it always holds "denied"; the ad_personalization entry
                            // below relies on that.
                            state = "denied";
                            if (!hasNext) {
                                break;
                            }
                            Map.Entry<zzif.zza, Boolean> entry = iterator.next();
                            Boolean value = entry.getValue();
                            // Entries with a null value are left out instead of being written as
                            // denied.
                            if (value != null) {
                                String key = entry.getKey().a;
                                if (value.booleanValue()) {
                                    state = "granted";
                                }
                                consentBundle.putString(key, state);
                            }
                        }
                        // The consent values are added first, so any key also present in the
                        // settings bundle below is overwritten by the settings value.
                        bundle.putAll(consentBundle);
                        com.google.android.gms.measurement.internal.b_2 settings = service.a(appId, service.I(appId), consent,
                                new com.google.android.gms.measurement.internal.a_2());
                        settings.getClass();
                        Bundle settingsBundle = new Bundle();
                        for (Map.Entry<zzif.zza, Boolean> entry : settings.e.entrySet()) {
                            Boolean value = entry.getValue();
                            if (value != null) {
                                settingsBundle.putString(entry.getKey().a, value.booleanValue() ? "granted" : "denied");
                            }
                        }
                        Boolean dmaRegion = settings.c;
                        // is_dma_region and cps_display_str are added only when known; absent
                        // values leave the keys out.
                        if (dmaRegion != null) {
                            settingsBundle.putString("is_dma_region", dmaRegion.toString());
                        }
                        String displayString = settings.d;
                        if (displayString != null) {
                            settingsBundle.putString("cps_display_str", displayString);
                        }
                        bundle.putAll(settingsBundle);
                        com.google.android.gms.measurement.internal.i remoteConfig = service.g;
                        com.google.android.gms.measurement.internal.h_2.r(remoteConfig);
                        boolean personalizationDenied;
                        // When U(appId) is true the result is denied whatever the stored _npa
                        // value says.
                        if (!remoteConfig.U(appId)) {
                            y7.k_2 dataStore = service.c;
                            com.google.android.gms.measurement.internal.h_2.r(dataStore);
                            k3_2 npaProperty = dataStore.U(appId, "_npa");
                            if (npaProperty != null) {
                                // Only a stored value equal to the Long 1 counts as denied; any
                                // other stored value grants.
                                Long one = 1L;
                                personalizationDenied = npaProperty.e.equals(one);
                            } else if (config.v(appId, zzif.zza.AD_PERSONALIZATION)) {
                                personalizationDenied = false;
                            } else {
                                personalizationDenied = true;
                            }
                        } else {
                            personalizationDenied = true;
                        }
                        bundle.putString("ad_personalization", !personalizationDenied ? "granted" : state);
                    }
                }
                return new y7.i(bundle);
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((d2.m_2) this.argument).h();
                return;
            default:
                // Other kinds hold nothing to release.
                super.finalize();
                return;
        }
    }
}
