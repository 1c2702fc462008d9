/*
 * Creates one shared LazyInstance on first use by double-checked locking; the volatile field makes
 * the published instance visible across threads.
 */
package app.lazy;

import app.instance.LazyInstance;

public final class LazyHolder {

    public static volatile LazyInstance instance;

    public static void ensureInitialized() {
        if (instance == null) {
            synchronized (LazyHolder.class) {
                if (instance == null) {
                    instance = new LazyInstance();
                }
            }
        }
    }

}
