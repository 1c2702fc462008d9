/*
 * Dagger factory that, on each get, takes a SearchRepository from its one provider and wraps it in
 * a new SearchClearInit. Nothing is cached, and a provider yielding another type fails the cast.
 */
package app.init.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.search.SearchRepository;

public final class ConfigInitFactory implements Factory {
    public final Provider provider;

    public ConfigInitFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SearchRepository searchRepository = (SearchRepository) this.provider.get();
        return new SearchClearInit(searchRepository);
    }
}
