/*
 * Returns one dependency taken from a component holder, picked by kind. The holder is cast to that
 * kind's component type, its accessor is called, and the value is passed to Q_2.d before it is
 * returned.
 */
package dependency;

import component.Holder;

import app.text.StringMapper;

import app.dalvenix.di.TokensRepository;

import app.format.DateRangeFormatter;

import app.di2.AppDependencies;

import di.ApplicationComponent;

import preview.PreviewRouteFactory;

import session.SessionComponent;

import v2.Q_2;

public final class AuthDependencyProvider implements w9.e_2 {

    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public AuthDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Case order in a switch does not matter: 0 casts to DependencyComponent, 1 to
        // SessionComponent and 2 to AppDependencies. Every other value, for example 3, falls to
        // the ApplicationComponent default.
        switch (kind) {
            case 0:
                StringMapper component = ((DependencyComponent) this.source).stringMapper();
                Q_2.d(component);
                return component;
            default:
                PreviewRouteFactory routeHolder = ((ApplicationComponent) this.source).previewRouteFactory();
                Q_2.d(routeHolder);
                return routeHolder;
            case 2:
                DateRangeFormatter api = ((AppDependencies) this.source).dateRangeFormatter();
                Q_2.d(api);
                return api;
            case 1:
                TokensRepository storage = ((SessionComponent) this.source).tokensRepository();
                Q_2.d(storage);
                return storage;
        }
    }
}
