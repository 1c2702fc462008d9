package app.di6;

import javax.inject.Provider;

import app.profile.ProfileSource;

import java.util.Objects;

public final class ProfileSourceSupplier implements Provider {
  public final SearchPreviewDependencies component;

  public ProfileSourceSupplier (SearchPreviewDependencies dependencies) { component = dependencies; }

  @Override
  public final Object get() {
    // The component is read on every call, and the value goes through requireNonNull before returning.
    ProfileSource profileSource = component.getProfileSource();
    Objects.requireNonNull(profileSource);

    return profileSource;
  }
}
