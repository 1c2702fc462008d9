package app.di6;

import report.ReportRouteFactory;

import v2.Q_2;

public final class RecordSupplier implements w9.e_2 {
  public final SearchPreviewDependencies component;

  public RecordSupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through Q_2.d before returning.
    ReportRouteFactory routeFactory = component.getFeatureToggles();
    Q_2.d(routeFactory);

    return routeFactory;
  }
}
