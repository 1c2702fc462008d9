/*
 * Gets one dependency from a component holder on each call. Kind picks the component type for the
 * cast and the accessor to call, and the result is handed to Q_2.d and then returned without
 * caching.
 */
package dependency;

import component.Holder;

import app.profile.ProfileSource;

import app.reports.repository.ReportRepository;

import di.ApplicationComponent;

import analytics.ErrorTracker;

import app.logging.BuildInfo;

import root.RootComponent;

import service.ServiceComponent;

import v2.Q_2;

public final class RepositoryDependencyProvider implements w9.e_2 {

    /**
     * The holder's runtime type must match the branch for the kind; a mismatch shows up only when
     * get() runs, as a ClassCastException.
     */
    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public RepositoryDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kinds 0 to 2 map to DependencyComponent, RootComponent and ApplicationComponent. Kind 3
        // and above, and negative values, use ServiceComponent.
        switch (kind) {
            case 0:
                ErrorTracker errorTracker = ((DependencyComponent) source).errorTracker();
                Q_2.d(errorTracker);
                return errorTracker;
            case 1:
                BuildInfo buildInfo = ((RootComponent) this.source).buildInfo();
                Q_2.d(buildInfo);
                return buildInfo;
            case 2:
                ReportRepository routeHolder = ((ApplicationComponent) this.source).reportRepository();
                Q_2.d(routeHolder);
                return routeHolder;
            default:
                ProfileSource api = ((ServiceComponent) this.source).profileSource();
                Q_2.d(api);
                return api;
        }
    }
}
