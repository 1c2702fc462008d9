/*
 * Assembles, from three injected providers, a LogoutUseCase for tag 0, a StyleRegistry for tag 1,
 * or a ReportBootstrap for any other tag. The meaning and required type of first, second and third
 * depend on the tag, and each get() call builds a new object from their current values.
 */
package app.di;

import styles.StyleRegistry;
import styles.ResponseLambda;

import app.profile.ProfileSource;

import app.dalvenix.di.TokensRepository;

import runtime.support.l_2;

import app.search.SearchRepository;

import ru.dalvenix.data.usecase.LogoutUseCase;

import app.report.ReportBootstrap;

import app.reports.repository.ReportRepository;

import api.ApiDependency;
import usersession.SessionDependency;

import dependency.ApiDependencyProvider;
import dependency.SessionDependencyProvider;

import modules.ReportModule;
import modules.SwitchingProvider;

import w9.c_2;

import params.ReportOpenParams;

import analytics.AnalyticsTracker;

import w9.b_2;
import w9.e_2;

public final class UseCaseProvider implements b_2 {

    public final int tag;
    public final e_2 first;
    public final e_2 second;
    public final e_2 third;

    /**
     * The first argument is not stored and the tag is always 0, so this form builds a
     * LogoutUseCase.
     */
    public UseCaseProvider(A1.a_2 param, e_2 first, e_2 second, e_2 third) {
        this.tag = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public UseCaseProvider(e_2 first, e_2 second, e_2 third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            case 1:
                ResponseLambda responseLambda = (ResponseLambda) this.first.get();
                ApiDependency apiDependency = (ApiDependency)((ApiDependencyProvider)this.second).get();
                SessionDependency sessionDependency = (SessionDependency)((SessionDependencyProvider)this.third).get();
                return new StyleRegistry(responseLambda, apiDependency, sessionDependency);
            // Reached for tags other than 0 and 1. Here first must be a ReportModule and third a
            // SwitchingProvider, and second must be a c_2 whose field a is read directly as the
            // ReportOpenParams instead of calling get().
            default:
                ReportRepository reportRepository2 = (ReportRepository)((ReportModule)this.first).get();
                ReportOpenParams reportOpenParams = (ReportOpenParams)((c_2)this.second).a;
                AnalyticsTracker analytics = (AnalyticsTracker)((SwitchingProvider)this.third).get();
                return new ReportBootstrap(reportRepository2, reportOpenParams, analytics);
            case 0:
                ProfileSource profileRepository = (ProfileSource)this.first.get();
                TokensRepository tokenRepository = (TokensRepository)this.second.get();
                SearchRepository searchRepository = (SearchRepository)this.third.get();
                // All three get() calls happen before the l_2.g calls, which receive each value
                // together with its parameter name.
                l_2.g(profileRepository, "profileRepository");
                l_2.g(tokenRepository, "tokenRepository");
                l_2.g(searchRepository, "searchRepository");
                return new LogoutUseCase(profileRepository, tokenRepository, searchRepository);
        }
    }
}
