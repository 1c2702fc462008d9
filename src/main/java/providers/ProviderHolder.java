/*
 * Builds a new LauncherStore named "Launcher" on each get(), for kind 3. Its initializer is wired
 * from the bootstrap that source yields and a fresh action processor.
 */
package providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import launcher.LauncherActionProcessor;
import launcher.LauncherBootstrap;
import launcher.LauncherInitializer;
import launcher.LauncherStore;

/**
 * 3: the launcher store, with no state of its own, set up with its bootstrap and result mapper.
 */
public final class ProviderHolder implements Factory<LauncherStore> {
    private final Provider source;
    private final int kind;

    public ProviderHolder(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public LauncherStore get() {
        // Any kind other than 3 throws IllegalArgumentException when get() is called.
        switch (kind) {
            case 3:
                // Each store gets its own LauncherActionProcessor, so stores from separate get()
                // calls never share one.
                LauncherInitializer setup = new LauncherInitializer((LauncherBootstrap) source.get(), new LauncherActionProcessor());
                return new LauncherStore("Launcher", null, setup);
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
