// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk): holds the settings the app passes.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    boolean sendInBackground;
    LogLevel logLevel = LogLevel.INFO;

    /**
     * Stores the arguments unchecked; the real SDK validates the app token and environment.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void enableSendingInBackground() {
        sendInBackground = true;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
