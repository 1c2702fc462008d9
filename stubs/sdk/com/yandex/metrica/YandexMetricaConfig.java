// Stand-in for AppMetrica's old API (com.yandex.metrica.YandexMetricaConfig): the settings the app passes.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public final String apiKey;
    /**
     * These are primitives, so options never set read as false or 0; the real SDK's config keeps
     * them as nullable boxed values, where null means the SDK's own default.
     */
    public final boolean crashReporting;
    public final boolean nativeCrashReporting;
    public final int sessionTimeout;
    public final boolean locationTracking;
    public final String userProfileID;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        crashReporting = builder.crashReporting;
        nativeCrashReporting = builder.nativeCrashReporting;
        sessionTimeout = builder.sessionTimeout;
        locationTracking = builder.locationTracking;
        userProfileID = builder.userProfileID;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private boolean crashReporting;
        private boolean nativeCrashReporting;
        private int sessionTimeout;
        private boolean locationTracking;
        private String userProfileID;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            nativeCrashReporting = enabled;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            sessionTimeout = seconds;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withUserProfileID(String id) {
            userProfileID = id;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
