/*
 * Loads a native library by name once a delegate has been registered through init, which must run
 * first. Off Android, before SoLoader's state is set, it falls back to System.loadLibrary.
 * Otherwise it calls SoLoader with the platform file name. After each UnsatisfiedLinkError it
 * retries only while SoLoader can recover its sources. SoLoader's shared read-write lock guards
 * the checks and recovery, and its version counter lets threads notice recovery done elsewhere.
 */
package app.nativeloader;

import F.p0_2;

import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NativeLoader {
    public static p0_2 delegate;

    /**
     * Only the first delegate is kept; any later call returns without changing it.
     */
    public static synchronized void init(p0_2 loaderDelegate) {
        synchronized (NativeLoader.class) {
            if (delegate != null) {
                return;
            }
            synchronized (NativeLoader.class) {
                if (delegate != null) {
                    throw new IllegalStateException("Cannot re-initialize NativeLoader.");
                }
                delegate = loaderDelegate;
            }
        }
    }

    /**
     * Only checks that a delegate exists and never calls it; returns whether this call loaded the
     * library.
     */
    public static boolean loadLibrary(String string) {
        synchronized (NativeLoader.class) {
            if (delegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        Boolean loaded = null;
        // loaded stays null unless the plain system path runs, which sends control to the SoLoader
        // path below.
        if (SoLoader.d == null) {
            ReentrantReadWriteLock lock = SoLoader.c;
            lock.readLock().lock();
            try {
                if (SoLoader.d == null) {
                    // On the Android runtime a missing SoLoader state means init was skipped,
                    // unless SoLoader.h() reports otherwise.
                    if ("http://www.android.com/".equals(System.getProperty("java.vendor.url"))) {
                        if (!SoLoader.h()) {
                            throw new IllegalStateException("SoLoader.init() not yet called");
                        }
                    } else {
                        // Plain system loading, skipped for libraries that are already loaded
                        synchronized (SoLoader.class) {
                            boolean alreadyLoaded = SoLoader.h.contains(string);
                            if (!alreadyLoaded) {
                                System.loadLibrary(string);
                            }
                            // Returns false for a name already in SoLoader.h, and true after
                            // System.loadLibrary succeeds.
                            loaded = !alreadyLoaded;
                        }
                    }
                }
            } finally {
                lock.readLock().unlock();
            }
        }
        boolean result;
        if (loaded != null) {
            result = loaded;
        } else {
            if (SoLoader.m != 2) {
            }
            // Maps the short name to the platform file name, e.g. "foo" becomes "libfoo.so" on
            // Linux and Android.
            String mappedName = System.mapLibraryName(string);
            result = false;
            boolean retry;
            do {
                try {
                    result = SoLoader.i(mappedName, string, 0, null);
                    retry = false;
                } catch (UnsatisfiedLinkError error) {
                    // Snapshotting the counter before recovery lets the check below tell whether
                    // any thread recovered sources meanwhile.
                    AtomicInteger version = SoLoader.e;
                    int versionBefore = version.get();
                    ReentrantReadWriteLock lock = SoLoader.c;
                    lock.writeLock().lock();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Retry only when the sources could be recovered
                        if (SoLoader.g != null && SoLoader.g.c()) {
                            version.getAndIncrement();
                            retry = true;
                        } else {
                            retry = false;
                        }
                    } catch (IOException iOException) {
                        throw new RuntimeException(iOException);
                    } finally {
                        lock.writeLock().unlock();
                    }
                    // Rethrows only if no thread bumped the counter. For example, versionBefore is
                    // 3 and another thread moves it to 4 while recovery fails here: the loop ends
                    // and false is returned.
                    if (version.get() == versionBefore) {
                        throw error;
                    }
                }
            } while (retry);
        }
        return result;
    }
}
