package app.di;

import app.dalvenix.di.TokensRepository;

import runtime.support.l_2;

import app.standalone.StandaloneSwitchProvider;

import app.waiting.WaitingReportStore;

import app.waiting.report.WaitingReportViewModel;

import app.logging.RequestLogger;

import session.PushIdRegistration;

import payment.PaymentViewModel;
import payment.mvi.PaymentStore;
import payment.mvi.PaymentStoreProvider;

import w9.b_2;
import w9.e_2;

/**
 * tag 0 builds a PushIdRegistration, tag 1 a WaitingReportViewModel, and any other value a
 * PaymentViewModel. Each call creates a new object.
 */
public final class ModuleProvider implements b_2 {

    public final int tag;
    public final e_2 provider;

    /**
     * param is ignored, and the tag is always 0.
     */
    public ModuleProvider(A1.a_2 param, e_2 provider) {
        this.tag = 0;
        this.provider = provider;
    }

    public ModuleProvider(b_2 provider, int tag) {
        this.tag = tag;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            case 1:
                WaitingReportStore store = (WaitingReportStore)((StandaloneSwitchProvider) provider).get();
                return new WaitingReportViewModel(store);
            default:
                PaymentStore paymentStore = (PaymentStore)((PaymentStoreProvider) provider).get();
                return new PaymentViewModel(paymentStore);
            case 0:
                TokensRepository tokenRepository = (TokensRepository) provider.get();
                l_2.g(tokenRepository, "tokenRepository");
                // Every registration gets its own new RequestLogger.
                return new PushIdRegistration(new RequestLogger(), tokenRepository);
        }
    }
}
