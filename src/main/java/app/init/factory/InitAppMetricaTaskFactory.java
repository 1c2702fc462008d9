package app.init.factory;

import app.logging.BuildInfo;
import features.FeatureFlags;

import app.device.DeviceIdSource;

import ru.dalvenix.initialize.InitAppMetricaTask;

public final class InitAppMetricaTaskFactory implements w9.b_2 {
    public final w9.e_2 config;
    public final w9.e_2 featureFlags;
    public final w9.e_2 apiKeyProvider;

    public InitAppMetricaTaskFactory(w9.e_2 config, w9.e_2 featureFlags, w9.e_2 apiKeyProvider) {
        this.config = config;
        this.featureFlags = featureFlags;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public final Object get() {
        BuildInfo buildInfo = (BuildInfo) this.config.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlags.get();
        // Despite its name, apiKeyProvider must supply a DeviceIdSource; any other type fails this
        // cast.
        DeviceIdSource deviceIdSource = (DeviceIdSource) this.apiKeyProvider.get();
        // Each call builds a new task from freshly fetched values.
        return new InitAppMetricaTask(buildInfo, featureFlags, deviceIdSource);
    }
}
