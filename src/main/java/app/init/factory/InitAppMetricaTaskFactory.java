package app.init.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.logging.BuildInfo;
import features.FeatureFlags;

import app.device.DeviceIdSource;

import ru.dalvenix.initialize.InitAppMetricaTask;

/**
 * Dagger factory that, on each get, reads build info, feature flags and a DeviceIdSource from its
 * three providers and passes them to a new InitAppMetricaTask.
 */
public final class InitAppMetricaTaskFactory implements Factory {
    public final Provider config;
    public final Provider featureFlags;
    public final Provider apiKeyProvider;

    public InitAppMetricaTaskFactory(Provider config, Provider featureFlags, Provider apiKeyProvider) {
        this.config = config;
        this.featureFlags = featureFlags;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public final Object get() {
        BuildInfo buildInfo = (BuildInfo) this.config.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlags.get();
        // The provider stored as apiKeyProvider must yield a DeviceIdSource. Any other type throws
        // ClassCastException here.
        DeviceIdSource deviceIdSource = (DeviceIdSource) this.apiKeyProvider.get();
        return new InitAppMetricaTask(buildInfo, featureFlags, deviceIdSource);
    }
}
