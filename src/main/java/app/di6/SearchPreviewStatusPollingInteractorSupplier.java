package app.di6;

import javax.inject.Provider;

public final class SearchPreviewStatusPollingInteractorSupplier implements Provider {
  public final SearchPreviewDependencies component;

  public SearchPreviewStatusPollingInteractorSupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // Unlike the sibling suppliers, this value is returned without going through requireNonNull.
    return component.getSearchPreviewStatusPollingInteractor();
  }
}
