package app.di6;

import javax.inject.Provider;

public final class CatalogSupplier implements Provider {
  public final SearchPreviewDependencies component;

  public CatalogSupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // Unlike the sibling suppliers, this value is returned without going through Q_2.d.
    return component.getSearchPreviewStatusPollingInteractor();
  }
}
