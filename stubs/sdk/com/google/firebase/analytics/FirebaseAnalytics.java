// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): the real SDK sends to outside servers.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }

    /**
     * Drops the event; the real SDK records it.
     */
    public void logEvent(String name, Bundle params) {
    }
}
