/*
 * Dagger factory whose get() returns a new ReportRouteBuilderImpl per call; InstanceHolder keeps
 * one shared factory, created on first access.
 */
package vehicles;

import app.report.navigation.ReportRouteBuilderImpl;
import dagger.internal.Factory;

/**
 * Routes to the report waiting screen.
 */
public final class VehicleFactory implements Factory<Object> {

    public VehicleFactory() {
    }

    @Override
    public Object get() {
        return new ReportRouteBuilderImpl();
    }

    public static final class InstanceHolder {
        public static final VehicleFactory INSTANCE = new VehicleFactory();
    }
}
