/*
 * Hands out a count formatter, the help repository or a report route factory from a component
 * holder, with the kind field choosing the cast and the accessor. Each value is passed to Q_2.d
 * before it is returned.
 */
package dependency;

import component.Holder;

import app.format.CountFormatter;

import obtevo.HelpRepository;

import app.di4.AppComponent;

import di.ApplicationComponent;

import app.report.ReportRouteFactory;

import v2.Q_2;

public final class StorageDependencyProvider implements w9.e_2 {

    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public StorageDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kind 0 needs a DependencyComponent and 1 an AppComponent; every other value, such as 2,
        // needs an ApplicationComponent.
        switch (kind) {
            case 0:
                CountFormatter component = ((DependencyComponent) this.source).countFormatter();
                Q_2.d(component);
                return component;
            case 1:
                HelpRepository component2 = ((AppComponent) this.source).helpRepository();
                Q_2.d(component2);
                return component2;
            default:
                ReportRouteFactory routeHolder = ((ApplicationComponent) this.source).reportRouteFactory();
                Q_2.d(routeHolder);
                return routeHolder;
        }
    }
}
