/*
 * Resolves transport backends by name, creating each one lazily and caching it so repeated
 * requests get the same instance. Name-to-factory mappings are read once from the metadata of the
 * TransportBackendDiscovery service component. Each metadata key starting with "backend:" supplies
 * a factory class name after the prefix, and its string value lists comma-separated backend names.
 * backendFor checks the cache, asks the lookup for a factory, builds the backend with
 * ComponentDefaults holding the shared context, clocks and name, and stores it. An unknown name,
 * or a factory class that cannot be loaded or instantiated, yields null.
 */
package app.transport.backend;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class BackendRegistry implements BackendResolver {
    /**
     * Maps each backend name to whatever its factory returned. Names whose factory lookup failed
     * are never stored, so the lookup is retried on the next call.
     */
    public final HashMap backends;
    public final ServiceBackendLookup discovery;
    public final BackendComponents components;

    @Inject
    public BackendRegistry(Context context, BackendComponents backendComponents) {
        ServiceBackendLookup serviceBackendLookup = new ServiceBackendLookup(context);
        this.backends = new HashMap();
        this.discovery = serviceBackendLookup;
        this.components = backendComponents;
    }

    /**
     * Synchronized so check, create and put act as one step, giving concurrent callers for one
     * name the same backend. It also serializes the lookup's one-time map build.
     */
    @Override
    public final synchronized TransportBackend backendFor(String str) {
        if (this.backends.containsKey(str)) {
            return (TransportBackend) this.backends.get(str);
        }
        BackendFactory findFactory = this.discovery.findFactory(str);
        if (findFactory == null) {
            return null;
        }
        BackendComponents backendComponents = this.components;
        // Example: for name "x", the factory receives ComponentDefaults(context, uptimeClock,
        // wallClock, "x").
        TransportBackend create = findFactory.create(new ComponentDefaults(backendComponents.context, backendComponents.uptimeClock, backendComponents.wallClock, str));
        this.backends.put(str, create);
        return create;
    }

    public static final class ServiceBackendLookup {
        /**
         * Null until the first findFactory call, then fixed for the lookup's lifetime. It maps
         * backend names to factory class names, or is an empty map when no metadata was found.
         */
        public Map<String, String> backendMap;
        public final Context context;

        public ServiceBackendLookup(Context context) {
            this.backendMap = null;
            this.context = context;
        }

        public final BackendFactory findFactory(String str) {
            if (this.backendMap == null) {
                Context context = this.context;
                BaseBundle bundle = null;
                // A missing package manager, missing service info or NameNotFoundException all
                // leave bundle null. That null becomes an empty map, so later calls never query
                // the package manager again.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                        if (serviceInfo != null) {
                            bundle = serviceInfo.metaData;
                        }
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (bundle == null) {
                    this.backendMap = Collections.emptyMap();
                } else {
                    HashMap hashMap = new HashMap();
                    for (String str3 : bundle.keySet()) {
                        Object obj = bundle.get(str3);
                        // Non-string values, and keys without the "backend:" prefix, are skipped.
                        if ((obj instanceof String) && str3.startsWith("backend:")) {
                            // Example: key "backend:com.example.F" with value "a, b,,c" maps a, b
                            // and c to com.example.F. The -1 limit keeps empty pieces, which the
                            // trim and isEmpty check then drop.
                            for (String str4 : ((String) obj).split(",", -1)) {
                                String trim = str4.trim();
                                if (!trim.isEmpty()) {
                                    // If two keys list the same backend name, the later one in
                                    // keySet order overwrites the earlier mapping.
                                    hashMap.put(trim, str3.substring(8));
                                }
                            }
                        }
                    }
                    this.backendMap = hashMap;
                }
            }
            String str5 = (String) this.backendMap.get(str);
            if (str5 == null) {
                return null;
            }
            try {
                // Each call reflectively creates a new factory through its no-argument
                // constructor. Factories themselves are never cached; only their backends are.
                return (BackendFactory) Class.forName(str5).asSubclass(BackendFactory.class).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException unused2) {
                new StringBuilder("Class ").append(str5).append(" is not found.");
                return null;
            } catch (IllegalAccessException unused3) {
                new StringBuilder("Could not instantiate ").append(str5).append(".");
                return null;
            } catch (InstantiationException unused4) {
                new StringBuilder("Could not instantiate ").append(str5).append(".");
                return null;
            } catch (NoSuchMethodException unused5) {
                "Could not instantiate ".concat(str5);
                return null;
            } catch (InvocationTargetException unused6) {
                "Could not instantiate ".concat(str5);
                return null;
            }
        }
    }
}
