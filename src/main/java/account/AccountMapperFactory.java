package account;

import dagger.internal.Factory;

/**
 * Maps the server pocket (prepaid reports) to the app one.
 */
public final class AccountMapperFactory implements Factory<Object> {

    public AccountMapperFactory() {
    }

    @Override
    public Object get() {
        return new app.profile.PocketReportMapper();
    }

    public static final class InstanceHolder {
        public static final AccountMapperFactory INSTANCE = new AccountMapperFactory();
    }
}
