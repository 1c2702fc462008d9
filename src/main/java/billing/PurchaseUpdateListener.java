/*
 * Empty purchase-update listener given to the billing client builder by BillingConnector.
 */
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

}
