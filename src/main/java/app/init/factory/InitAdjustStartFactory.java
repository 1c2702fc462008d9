package app.init.factory;

import app.logging.BuildInfo;

import java.util.Optional;

import ru.dalvenix.initialize.InitAdjustStart;

public final class InitAdjustStartFactory implements w9.b_2 {
    public final w9.e_2 appId;
    public final w9.e_2 apiKey;
    public final w9.e_2 config;
    public final w9.e_2 trackingId;

    /**
     * Parameter order is config, appId, apiKey, trackingId; swapping the two String providers
     * still compiles but mixes their values.
     */
    public InitAdjustStartFactory(w9.e_2 config, w9.e_2 appId, w9.e_2 apiKey, w9.e_2 trackingId) {
        this.config = config;
        this.appId = appId;
        this.apiKey = apiKey;
        this.trackingId = trackingId;
    }

    @Override
    public final Object get() {
        BuildInfo buildInfo = (BuildInfo) this.config.get();
        String appId = (String) this.appId.get();
        String apiKey = (String) this.apiKey.get();
        // trackingId must provide an Optional, which may be empty.
        Optional optional = (Optional) this.trackingId.get();
        return new InitAdjustStart(buildInfo, appId, apiKey, optional);
    }
}
