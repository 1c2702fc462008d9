/*
 * With kind 0, wraps a freshly built RequestCodeStore from the source provider in a
 * RequestCodeWrapper; any other kind returns a fixed string.
 */
package app.standalone;

import app.inject.ProvidingFactory;

public final class WrappingProvider implements ProvidingFactory {

    public final int kind;

    public final Object source;

    public WrappingProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The source must be a kind 0 StandaloneComponentProvider, since only that branch
                // returns a RequestCodeStore.
                RequestCodeStore store = (RequestCodeStore) ((StandaloneComponentProvider) this.source).get();
                return new RequestCodeWrapper(store);
            default:
                // Ignores source and returns the same constant for every call.
                return "APP_TOKEN_PLACEHOLDER";
        }
    }
}
