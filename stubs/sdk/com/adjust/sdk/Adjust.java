// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust): the real SDK sends to outside servers; this keeps the calls local.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {
    private static final Map<String, String> globalCallbackParameters = new LinkedHashMap<>();
    private static AdjustConfig config;

    private Adjust() {
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void addGlobalCallbackParameter(String key, String value) {
        globalCallbackParameters.put(key, value);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
    }
}
