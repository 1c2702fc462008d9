package app.di6;

import clickstream.analytics.ClickStreamAnalytics;

import component.ComponentDependencies;

import app.navigation.Router;

import session.Session;

import v2.Q_2;

public final class CheckedSupplier implements w9.e_2 {
  public final ComponentDependencies source;
  public final int kind;

  public CheckedSupplier (ComponentDependencies dependencies, int number) { source = dependencies;
  kind = number; }

  @Override
  public final Object get() {
    // kind selects which dependency of the source is exposed
    switch (kind) {
      // Kind 0 requires source to be SearchPreviewDependencies; any other kind requires a Session,
      // or the cast throws.
      case 0:
        ClickStreamAnalytics analytics = ((SearchPreviewDependencies) source).getReportCache();
        Q_2.d(analytics);

        return analytics;

      default:
        Router router = ((Session) source).getRouter();
        Q_2.d(router);

        return router;
    }
  }
}
