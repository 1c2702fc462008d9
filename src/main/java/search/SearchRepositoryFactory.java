package search;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The reports list repository.
 * For now: nothing is bound until ReportRepositoryImpl is in the app (get() gives null).
 */
public final class SearchRepositoryFactory<T> implements Factory<T> {
    private final Provider api;
    private final Provider mapper;

    public SearchRepositoryFactory(Provider api, Provider mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return null;
    }
}
