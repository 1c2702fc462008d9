package app.di6;

import javax.inject.Provider;

import app.search.SearchRepository;

import java.util.Objects;

public final class SearchRepositorySupplier implements Provider {
  public final SearchPreviewDependencies component;

  public SearchRepositorySupplier (SearchPreviewDependencies dependencies) { component = dependencies;}

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through requireNonNull before returning.
    SearchRepository repository = component.getSearchRepository();
    Objects.requireNonNull(repository);

    return repository;
  }
}
