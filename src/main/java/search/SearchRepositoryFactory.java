/*
 * Builds a new ReportRepositoryImpl on each get() from the values of its two providers.
 */
package search;

import app.reports.repository.ReportRepositoryImpl;
import convert.Converter;
import ru.dalvenix.network.DalvenixApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The reports list repository.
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
        // api must yield a DalvenixApi and mapper a Converter; otherwise these casts throw
        // ClassCastException.
        return (T) new ReportRepositoryImpl((DalvenixApi) api.get(), (Converter) mapper.get());
    }
}
