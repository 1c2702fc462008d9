package app.order;

import functions.Transform;
import inject.Provider2;
import inject.ReportParamsHolder;

/**
 * Builds a new OrderFormReducer per get() from the root params, which must hold a Transform.
 */
public final class ScopedProviderFactory implements Provider2 {
    public final ReportParamsHolder rootProvider;

    public ScopedProviderFactory(ReportParamsHolder rootProvider) {
        this.rootProvider = rootProvider;
    }

    @Override
    public final Object get() {
        Transform transform = (Transform) this.rootProvider.params;
        return new OrderFormReducer(transform);
    }

}
