package dashboard;

import dagger.internal.Factory;

/**
 * Maps the dashboard response to its list items.
 * For now: nothing is bound until DashboardResponseMapper is in the app (get() gives null).
 */
public final class DashboardMapperFactory implements Factory<Object> {

    public DashboardMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final DashboardMapperFactory INSTANCE = new DashboardMapperFactory();
    }
}
