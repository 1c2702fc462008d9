/*
 * Builds a SendInit for tag 0 or an AppInfoProvider for any other tag, taking its single
 * dependency from the one injected provider; the first constructor argument is not stored.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Objects;
import app.bytes.ByteConverter;

import app.dalvenix.di.TokensRepository;

import android.app.Application;


import ru.dalvenix.data.usecase.SendInit;

import app.info.AppInfoProvider;


public final class InitProvider<T> implements Factory<T> {

    public final int tag;
    public final Provider provider;

    public InitProvider(Object param, Provider provider, int tag) {
        this.tag = tag;
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Application context;
        // The casts to T are unchecked, so a caller whose T does not match the tag gets a
        // ClassCastException only where it uses the result, not here.
        switch (this.tag) {
            default:
                context = (Application)this.provider.get();
                Objects.requireNonNull(context, "app");
                return (T) new AppInfoProvider(context);
            case 0:
                TokensRepository tokenRepository = (TokensRepository)this.provider.get();
                Objects.requireNonNull(tokenRepository, "tokenRepository");
                return (T) new SendInit(new ByteConverter(), tokenRepository);
        }
    }
}
