package app.di6;

import javax.inject.Provider;

import clickstream.analytics.ClickStreamAnalytics;

import app.holder.Holder;

import app.navigation.Router;

import app.feature.FeatureComponent;

import java.util.Objects;

public final class CheckedSupplier implements Provider {
  public final Holder source;
  public final int kind;

  public CheckedSupplier (Holder dependencies, int number) { source = dependencies;
  kind = number; }

  @Override
  public final Object get() {
    // kind selects which dependency of the source is exposed
    switch (kind) {
      // Kind 0 requires source to be SearchPreviewDependencies; any other kind requires a FeatureComponent,
      // or the cast throws.
      case 0:
        ClickStreamAnalytics analytics = ((SearchPreviewDependencies) source).getClickStreamAnalytics();
        Objects.requireNonNull(analytics);

        return analytics;

      default:
        Router router = ((FeatureComponent) source).getRouter();
        Objects.requireNonNull(router);

        return router;
    }
  }
}
