package app.order;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Builds a new OrderFormReducer per get() from the root params, which must hold the function the
 * reducer's list items send the view's events to.
 */
public final class OrderFormReducerFactory implements Provider<Object> {
    public final Provider rootProvider;

    public OrderFormReducerFactory(Provider rootProvider) {
        this.rootProvider = rootProvider;
    }

    @Override
    public final Object get() {
        Function1 transform = (Function1) this.rootProvider.get();
        return new OrderFormReducer(transform);
    }

}
