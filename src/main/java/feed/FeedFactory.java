/*
 * Supplies a new ReportRouteFactoryImpl on each get(), as Object. Having no dependencies, it is
 * shared through the single INSTANCE in InstanceHolder.
 */
package feed;

import app.report.ReportRouteFactoryImpl;
import dagger.internal.Factory;

/**
 * Routes to the report screen.
 */
public final class FeedFactory implements Factory<Object> {

    public FeedFactory() {
    }

    @Override
    public Object get() {
        return new ReportRouteFactoryImpl();
    }

    public static final class InstanceHolder {
        public static final FeedFactory INSTANCE = new FeedFactory();
    }
}
