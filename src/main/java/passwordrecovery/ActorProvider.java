package passwordrecovery;

import app.analytics.AnalyticsInteractor;

import app.navigation.Router;

import app.profile.ProfileSource;

import recoverydeps.ProfileSourceProvider;
import recoverydeps.RouterProvider;
import recoverydeps.AnalyticsInteractorProvider;

public final class ActorProvider implements javax.inject.Provider<PasswordRecoveryActor> {
    /**
     * Field names do not match what they yield: accountProvider gives the Router, settingsProvider
     * the ProfileSource, and profileProvider the AnalyticsInteractor.
     */
    public final RouterProvider accountProvider;
    public final ProfileSourceProvider settingsProvider;
    public final AnalyticsInteractorProvider profileProvider;

    public ActorProvider(RouterProvider accountProvider, ProfileSourceProvider settingsProvider, AnalyticsInteractorProvider profileProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public PasswordRecoveryActor get() {
        Router account = (Router) accountProvider.get();
        ProfileSource settings = (ProfileSource) settingsProvider.get();
        AnalyticsInteractor profile = (AnalyticsInteractor) profileProvider.get();
        return new PasswordRecoveryActor(account, settings, profile);
    }
}
