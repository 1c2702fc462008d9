/*
 * Wraps a single injected provider and, by tag, turns its value into a WaitingReportViewModel for
 * tag 1, a PushIdRegistration with a fresh RequestLogger for tag 0, or a PaymentViewModel for any
 * other tag. The first constructor fixes the tag at 0 and drops its first argument.
 */
package app.di;

import app.dalvenix.di.TokensRepository;

import kotlin.jvm.internal.Intrinsics;

import app.waiting.WaitingReportStore;

import app.waiting.report.WaitingReportViewModel;

import app.logging.RequestLogger;

import session.PushIdRegistration;

import payment.PaymentViewModel;
import payment.mvi.PaymentStore;
import payment.mvi.PaymentStoreProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleProvider<T> implements Factory<T> {

    public final int tag;
    public final Provider provider;

    public ModuleProvider(Object param, Provider provider) {
        this.tag = 0;
        this.provider = provider;
    }

    public ModuleProvider(Provider provider, int tag) {
        this.tag = tag;
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (this.tag) {
            case 1:
                WaitingReportStore store = (WaitingReportStore) provider.get();
                return (T) new WaitingReportViewModel(store);
            // Only reached for tags other than 0 and 1. Here the provider itself must be a
            // PaymentStoreProvider, not merely supply one, or the cast throws.
            default:
                PaymentStore paymentStore = (PaymentStore)((PaymentStoreProvider) provider).get();
                return (T) new PaymentViewModel(paymentStore);
            case 0:
                TokensRepository tokenRepository = (TokensRepository) provider.get();
                Intrinsics.checkNotNull(tokenRepository, "tokenRepository");
                return (T) new PushIdRegistration(new RequestLogger(), tokenRepository);
        }
    }
}
