package app.init.factory;

import app.search.SearchRepository;

public final class ConfigInitFactory implements w9.b_2 {
    public final w9.e_2 provider;

    public ConfigInitFactory(w9.e_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must supply a SearchRepository; each call returns a new SearchClearInit.
        SearchRepository searchRepository = (SearchRepository) this.provider.get();
        return new SearchClearInit(searchRepository);
    }
}
