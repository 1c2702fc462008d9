package app.di6;

import app.profile.ProfileSource;

import v2.Q_2;

public final class EntitySupplier implements w9.e_2 {
  public final SearchPreviewDependencies component;

  public EntitySupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through Q_2.d before returning.
    ProfileSource profileSource = component.getNetworkStatusProvider();
    Q_2.d(profileSource);

    return profileSource;
  }
}
