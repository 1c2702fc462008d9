package app.order;

import app.help.feedback.ActorProvider;
import app.help.feedback.HelpActor;
import app.help.feedback.HelpBootstrap;
import app.help.feedback.HelpStateMapper;
import app.help.feedback.HelpStore;
import app.help.feedback.StoreHolder;
import app.onboarding.StoreHolderProvider;
import app.orderform.OrderFormState;
import app.otp.OtpLoginDetails;
import app.preferences.PreferenceStore;
import app.profile.ProfileSource;
import events.EventListener;
import help2.HelpState;
import inject.Provider2;
import inject.ReportParamsHolder;
import inject.Supplier;
import loginstate.FormState;
import loginstate.LoginMessage;
import loginstate.LoginState;
import otplogin.OtpLoginActor;
import otplogin.OtpLoginBootstrap;
import otplogin.OtpLoginEventMapper;
import otplogin.OtpLoginReducer;
import otplogin.OtpLoginStore;
import ru.dalvenix.apprater.AppRater;
import runtime.support.NullChecks;

/**
 * Builds one of four screen objects by kind; each case gives the three suppliers different roles
 * and casts.
 */
public final class ScreenProviderSwitch implements Provider2 {
    public final int kind;
    public final Supplier bootstrapProvider;
    public final Supplier actorProvider;
    public final Supplier dependencyProvider;

    public ScreenProviderSwitch(Supplier bootstrapProvider, Supplier actorProvider, Supplier dependencyProvider, int kind) {
        this.kind = kind;
        this.bootstrapProvider = bootstrapProvider;
        this.actorProvider = actorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Kinds above 2 all build the OTP login store; a kind paired with the wrong suppliers
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                OrderBootstrap orderBootstrap = (OrderBootstrap) bootstrapProvider.get();
                OrderActor orderActor = (OrderActor) actorProvider.get();
                OrderActionMapper orderActionMapper = new OrderActionMapper();
                // dependencyProvider must be an OrderFormReducerFactory; its reducer is built from
                // the root's Transform params.
                OrderFormReducer orderFormReducer = (OrderFormReducer) ((OrderFormReducerFactory) dependencyProvider).get();
                // These checks run after both suppliers have already been called, so a null stops
                // the build here before any store exists.
                NullChecks.checkNotNull(orderBootstrap, "bootstrap");
                NullChecks.checkNotNull(orderActor, "actor");
                OrderFormState.Snapshot orderInitialState = OrderFormState.INITIAL;
                // StoreConfigurator's first argument is its own selector: 0 order, 1 help, 2 OTP
                // login, independent of this class's kind values.
                StoreConfigurator orderConfigurator = new StoreConfigurator(0, orderActor, orderBootstrap, orderActionMapper, orderFormReducer);
                return new OrderStore("ExampleStandaloneOrder", orderInitialState, orderConfigurator);
            case 1:
                HelpBootstrap helpBootstrap = (HelpBootstrap) bootstrapProvider.get();
                HelpActor helpActor = (HelpActor) actorProvider.get();
                HelpStateMapper helpStateMapper = new HelpStateMapper();
                // dependencyProvider must be a StoreHolderProvider here.
                StoreHolder storeHolder = (StoreHolder) ((StoreHolderProvider) dependencyProvider).get();
                NullChecks.checkNotNull(helpBootstrap, "bootstrap");
                NullChecks.checkNotNull(helpActor, "actor");
                HelpState helpState = HelpState.EMPTY;
                StoreConfigurator helpConfigurator = new StoreConfigurator(1, helpActor, helpBootstrap, helpStateMapper, storeHolder);
                return new HelpStore("ExampleStandaloneHelp", helpState, helpConfigurator);
            case 2:
                // In this case the suppliers provide a ProfileSource, a PreferenceStore and an
                // EventListener instead of bootstrap, actor and dependency.
                ProfileSource profileSource = (ProfileSource) bootstrapProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) actorProvider.get();
                EventListener eventListener = (EventListener) dependencyProvider.get();
                return new AppRater(profileSource, preferenceStore, eventListener);
            default:
                OtpLoginBootstrap otpLoginBootstrap = (OtpLoginBootstrap) bootstrapProvider.get();
                OtpLoginActor otpLoginActor = (OtpLoginActor) ((ActorProvider) actorProvider).get();
                OtpLoginEventMapper otpLoginEventMapper = new OtpLoginEventMapper();
                OtpLoginReducer otpLoginReducer = new OtpLoginReducer();
                // The dependency supplier is read as a ReportParamsHolder field, not called; its
                // params must be OtpLoginDetails with a non-null email.
                OtpLoginDetails otpLoginDetails = (OtpLoginDetails) ((ReportParamsHolder) dependencyProvider).params;
                NullChecks.checkNotNull(otpLoginBootstrap, "bootstrap");
                NullChecks.checkNotNull(otpLoginDetails, "details");
                String email = otpLoginDetails.email;
                NullChecks.checkNotNull(email, "email");
                FormState formState = new FormState(0);
                LoginMessage loginMessage = new LoginMessage(false, 90L);
                LoginState loginState = new LoginState(email, formState, loginMessage);
                StoreConfigurator otpLoginConfigurator = new StoreConfigurator(2, otpLoginActor, otpLoginBootstrap, otpLoginEventMapper, otpLoginReducer);
                return new OtpLoginStore("ExampleStandaloneOtpLogin", loginState, otpLoginConfigurator);
        }
    }

}
