/*
 * Holds the executors, configuration, settings and storage needed for billing work, and returns
 * them through its interface methods. A listener must be set through a(i) before b() does
 * anything. b() then posts a task to the callback executor, which builds a billing client and
 * starts its connection. The BillingStateListener handed to the connection holds both executors
 * and this connector.
 */
package billing;

import core.VersionLambda;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.d_2;
import com.yandex.metrica.impl.ob.i;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.l_2;
import com.yandex.metrica.impl.ob.m_2;
import com.yandex.metrica.impl.ob.o_2;

import java.util.concurrent.Executor;

import tasks.SafeRunnable;

public final class BillingConnector implements k_2, j_2 {
    public final Context context;
    public final Executor workerExecutor;
    public final Executor callbackExecutor;
    public final com.yandex.metrica.impl.ob.c_2 config;
    public final d_2 settings;
    public final m_2 storage;

    public i listener;

    public BillingConnector(
            Context context,
            Executor workerExecutor,
            Executor callbackExecutor,
            com.yandex.metrica.impl.ob.c_2 config,
            d_2 settings,
            m_2 storage
    ) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.callbackExecutor = callbackExecutor;
        this.config = config;
        this.settings = settings;
        this.storage = storage;
    }

    @Override
    public final Executor a() {
        return workerExecutor;
    }

    @Override
    public final Executor c() {
        return callbackExecutor;
    }

    @Override
    public final l_2 e() {
        return config;
    }

    @Override
    public final o_2 f() {
        return settings;
    }

    @Override
    public final synchronized void a(i billingLibraryConnectionListener) {
        this.listener = billingLibraryConnectionListener;
    }

    @Override
    public final void b() {
        i listener = this.listener;
        // If no listener has been set, b() returns without creating a client.
        if (listener != null) {
            SafeRunnable checkTask = new SafeRunnable() {
                @Override
                public void runSafely() {
                    // The client gets a PurchaseUpdateListener and has pending purchases enabled
                    // before it is built.
                    BillingClient billingClient = BillingClient.newBuilder(context)
                            .setListener(new PurchaseUpdateListener())
                            .enablePendingPurchases()
                            .build();
                    new VersionLambda();
                    billingClient.startConnection(new BillingStateListener(workerExecutor, callbackExecutor, BillingConnector.this));
                }
            };
            // Building the client and connecting run on the callback executor, not on the thread
            // that called b().
            callbackExecutor.execute(checkTask);
        }
    }

    @Override
    public final m_2 d() {
        return storage;
    }
}
