/*
 * Builds a new DeepLinkRouter on each get() from the Context and NavigationIntentFactory its two
 * providers supply.
 */
package theme;

import android.content.Context;
import app.deeplink.DeepLinkRouter;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.NavigationIntentFactory;

/**
 * Opens the app at a deep link.
 */
public final class ThemeFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider intents;

    public ThemeFactory(Provider context, Provider intents) {
        this.context = context;
        this.intents = intents;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // context must yield an Android Context and intents a NavigationIntentFactory, or these
        // casts throw ClassCastException.
        return (T) new DeepLinkRouter((Context) context.get(), (NavigationIntentFactory) intents.get());
    }
}
