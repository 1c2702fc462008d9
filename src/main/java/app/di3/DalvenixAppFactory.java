/*
 * Returns the object held in componentDefaults.app, cast to DalvenixApp and then to T; a null app
 * throws NullPointerException, and a non-DalvenixApp throws ClassCastException.
 */
package app.di3;

import dagger.internal.Factory;
import java.util.Objects;
import ru.dalvenix.DalvenixApp;


public final class DalvenixAppFactory<T> implements Factory<T> {
    public final ComponentDefaults componentDefaults;

    public DalvenixAppFactory(ComponentDefaults componentDefaults) {
        this.componentDefaults = componentDefaults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        DalvenixApp dalvenixApp = (DalvenixApp) this.componentDefaults.app;
        Objects.requireNonNull(dalvenixApp);
        return (T) dalvenixApp;
    }
}
