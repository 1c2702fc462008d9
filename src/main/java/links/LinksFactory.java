package links;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 1: the help tab's fragment factory (the feedback form or the web feedback page, as the flags say).
 * Case 1: nothing is bound until FeedbackScreenProvider is in the app (get() gives null).
 */
public final class LinksFactory<T> implements Factory<T> {
    private final Provider features;
    private final int kind;

    public LinksFactory(Provider features, int kind) {
        this.features = features;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return null;
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
