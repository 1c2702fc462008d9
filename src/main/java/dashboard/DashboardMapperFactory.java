/*
 * Supplies a new DashboardResponseMapper on each get(), typed as Object. It has no dependencies,
 * so one shared factory lives in InstanceHolder.
 */
package dashboard;

import app.dashboard.DashboardResponseMapper;

import dagger.internal.Factory;

/**
 * Maps the dashboard response to its list items.
 */
public final class DashboardMapperFactory implements Factory<Object> {

    public DashboardMapperFactory() {
    }

    @Override
    public Object get() {
        return new DashboardResponseMapper();
    }

    /**
     * INSTANCE is created when this nested class is first accessed.
     */
    public static final class InstanceHolder {
        public static final DashboardMapperFactory INSTANCE = new DashboardMapperFactory();
    }
}
