/*
 * Supplies a new ConverterFactoryWrapper on every get(). It takes no dependencies, so one shared
 * factory is kept in InstanceHolder.
 */
package converter;

import app.converter.ConverterFactoryWrapper;
import dagger.internal.Factory;

/**
 * The Retrofit converter of the v1/v2 envelope.
 */
public final class ResponseParserFactory implements Factory<ConverterFactoryWrapper> {

    public ResponseParserFactory() {
    }

    @Override
    public ConverterFactoryWrapper get() {
        return new ConverterFactoryWrapper();
    }

    /**
     * INSTANCE is created when this nested class is first accessed.
     */
    public static final class InstanceHolder {
        public static final ResponseParserFactory INSTANCE = new ResponseParserFactory();
    }
}
