package app.di;

import app.bytes.ByteConverter;

import app.dalvenix.di.TokensRepository;

import android.app.Application;

import runtime.support.l_2;

import ru.dalvenix.data.usecase.SendInit;

import app.info.AppInfoProvider;

import w9.b_2;
import w9.e_2;

/**
 * tag 0 builds a SendInit with a new ByteConverter. Any other tag builds an AppInfoProvider from
 * the Application. param is ignored.
 */
public final class InitProvider implements b_2 {

    public final int tag;
    public final e_2 provider;

    public InitProvider(Object param, e_2 provider, int tag) {
        this.tag = tag;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Application context;
        switch (this.tag) {
            default:
                context = (Application)this.provider.get();
                l_2.g(context, "app");
                return new AppInfoProvider(context);
            case 0:
                TokensRepository tokenRepository = (TokensRepository)this.provider.get();
                l_2.g(tokenRepository, "tokenRepository");
                return new SendInit(new ByteConverter(), tokenRepository);
        }
    }
}
