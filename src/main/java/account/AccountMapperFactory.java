package account;

import dagger.internal.Factory;

/**
 * Maps the server pocket (prepaid reports) to the app one.
 * For now: nothing is bound until PocketReportMapper is in the app (get() gives null).
 */
public final class AccountMapperFactory implements Factory<Object> {

    public AccountMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final AccountMapperFactory INSTANCE = new AccountMapperFactory();
    }
}
