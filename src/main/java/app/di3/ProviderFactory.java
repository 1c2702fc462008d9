/*
 * get() builds one of two objects, chosen by type: 0 gives a new O_2, and any other value wraps,
 * in a new MappingAdapter, the converter obtained from the held DiHolder.Provider.
 */
package app.di3;

import P5.O_2;

import convert.Converter;

import di.DiHolder;

import mapping.MappingAdapter;

public final class ProviderFactory implements w9.b_2 {
    // Selects which object get() builds
    public final int type;
    public final Object provider;

    public ProviderFactory(Object provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ((ComponentDefaults) this.provider).getClass();
                return new O_2();
            default:
                // For non-zero types, provider must be a DiHolder.Provider or this throws
                // ClassCastException; its get() is called anew on each call.
                Converter converter = (Converter) ((DiHolder.Provider) this.provider).get();
                return new MappingAdapter(converter);
        }
    }
}
