package app.di3;

import ru.dalvenix.DalvenixApp;

import v2.Q_2;

public final class DalvenixAppFactory implements w9.b_2 {
    public final ComponentDefaults componentDefaults;

    public DalvenixAppFactory(ComponentDefaults componentDefaults) {
        this.componentDefaults = componentDefaults;
    }

    /**
     * Returns the app held in componentDefaults. Any other type stored there fails with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        DalvenixApp dalvenixApp = (DalvenixApp) this.componentDefaults.app;
        Q_2.e(dalvenixApp);
        return dalvenixApp;
    }
}
