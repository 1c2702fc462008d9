/*
 * Dagger factory that builds a new InitAdjustStart on each get from four providers: build info, an
 * app id string, an api key string and an Optional tracking id. Each provider is queried once per
 * call, and the values are passed straight to the constructor.
 */
package app.init.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.logging.BuildInfo;

import java.util.Optional;

import ru.dalvenix.initialize.InitAdjustStart;

public final class InitAdjustStartFactory implements Factory {
    public final Provider appId;
    public final Provider apiKey;
    public final Provider config;
    public final Provider trackingId;

    /**
     * Parameters come in the order config, appId, apiKey, trackingId, not the field order.
     * Swapping appId and apiKey would go unnoticed, since both are cast to String.
     */
    public InitAdjustStartFactory(Provider config, Provider appId, Provider apiKey, Provider trackingId) {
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
        Optional optional = (Optional) this.trackingId.get();
        return new InitAdjustStart(buildInfo, appId, apiKey, optional);
    }
}
