/*
 * Connection-state listener handed to the billing client by BillingConnector. It is built with the
 * worker executor, the callback executor and the connector that started the connection, and keeps
 * all three.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public final class BillingStateListener implements BillingClientStateListener {
    public final Executor workerExecutor;
    public final Executor callbackExecutor;
    public final j_2 connector;

    public BillingStateListener(
            Executor billingWorkerExecutor,
            Executor callbackExecutor,
            j_2 connector
    ) {
        this.workerExecutor = billingWorkerExecutor;
        this.callbackExecutor = callbackExecutor;
        this.connector = connector;
    }
}
