/*
 * Builds a new ChangePasswordActor on every get call from the current values of three injected
 * providers, read in the order session, repository, api. Each value is cast to Router,
 * ProfileSource or AnalyticsInteractor, so a provider that returns another type makes get throw
 * ClassCastException.
 */
package app.factory2;

import app.profile.ProfileSource;

import dependency.ApiDependencyProvider;
import dependency.RepositoryDependencyProvider;
import dependency.SessionDependencyProvider;

import app.navigation.Router;

import app.analytics.AnalyticsInteractor;

public final class CombinedStateProvider implements w9.b_2 {
  public final SessionDependencyProvider stateSource;
  public final RepositoryDependencyProvider modelSource;
  public final ApiDependencyProvider configSource;

  public CombinedStateProvider (SessionDependencyProvider routerProvider, RepositoryDependencyProvider profileProvider, ApiDependencyProvider settingsProvider) {
    stateSource = routerProvider;
    modelSource = profileProvider;
    configSource = settingsProvider;
  }

  @Override
  public final Object get() {
    Router router = (Router) stateSource.get();
    ProfileSource profileSource = (ProfileSource) modelSource.get();
    AnalyticsInteractor settings = (AnalyticsInteractor) configSource.get();
    ChangePasswordActor actor = new ChangePasswordActor(router, profileSource, settings);

    return actor;
  }
}
