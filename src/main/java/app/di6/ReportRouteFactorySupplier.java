package app.di6;

import javax.inject.Provider;

import app.report.ReportRouteFactory;

import java.util.Objects;

public final class ReportRouteFactorySupplier implements Provider {
  public final SearchPreviewDependencies component;

  public ReportRouteFactorySupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through requireNonNull before returning.
    ReportRouteFactory routeFactory = component.getPreviewReportRouteFactory();
    Objects.requireNonNull(routeFactory);

    return routeFactory;
  }
}
