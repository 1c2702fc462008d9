package formatting;

import dagger.internal.Factory;

/**
 * Nothing is bound here until the screen that reads it is in the app: get() gives null.
 */
public final class FormatterFactory implements Factory<Object> {

    public FormatterFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final FormatterFactory INSTANCE = new FormatterFactory();
    }
}
