package help;

import dagger.internal.Factory;

/**
 * Maps the help themes to radio items.
 * For now: nothing is bound until HelpThemeMapper is in the app (get() gives null).
 */
public final class HelpFactory implements Factory<Object> {

    public HelpFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final HelpFactory INSTANCE = new HelpFactory();
    }
}
