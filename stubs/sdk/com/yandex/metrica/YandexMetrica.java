// Stand-in for AppMetrica's old API (com.yandex.metrica.YandexMetrica): the real SDK sends to outside servers.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static boolean activityAutoTracking;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        activityAutoTracking = config != null;
    }
}
