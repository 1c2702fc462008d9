package app.di6;

import app.search.SearchRepository;

import v2.Q_2;

public final class DescriptorSupplier implements w9.e_2 {
  public final SearchPreviewDependencies component;

  public DescriptorSupplier (SearchPreviewDependencies dependencies) { component = dependencies;}

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through Q_2.d before returning.
    SearchRepository repository = component.getSearchRepository();
    Q_2.d(repository);

    return repository;
  }
}
