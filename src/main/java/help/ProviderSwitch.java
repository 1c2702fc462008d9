/*
 * Picks by kind among three builds from a single source supplier, making a new object on every
 * get(). Kind 0 wraps a HelpStore in an OrderFormPresenter, and kind 1 wraps a TokenCache in
 * TokenCacheInit. Any other kind builds a ChangePasswordStore around an actor from a
 * CombinedStateProvider.
 */
package help;

import app.changepassword.Defaults;
import app.factory2.ChangePasswordActor;
import app.factory2.ChangePasswordEffectMapper;
import app.factory2.ChangePasswordReducer;
import app.factory2.ChangePasswordStore;
import app.factory2.CombinedStateProvider;
import app.factory2.ConfigureStoreLambda;
import app.help.feedback.HelpStore;
import app.init.factory.TokenCacheInit;
import app.order.ScreenProviderSwitch;
import inject.Provider2;
import inject.Supplier;
import ru.dalvenix.network.data.tokens.TokenCache;

public final class ProviderSwitch implements Provider2 {
    public final int kind;
    public final Supplier source;

    public ProviderSwitch(Supplier source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The source must be a ScreenProviderSwitch built with kind 1, since only that
                // branch returns a HelpStore; any other kind fails the cast.
                return new OrderFormPresenter((HelpStore) ((ScreenProviderSwitch) source).get());
            case 1:
                return new TokenCacheInit((TokenCache) source.get());
            default:
                ChangePasswordActor changePasswordActor = (ChangePasswordActor) ((CombinedStateProvider) source).get();
                ChangePasswordEffectMapper changePasswordEffectMapper = new ChangePasswordEffectMapper();
                ChangePasswordReducer changePasswordReducer = new ChangePasswordReducer();
                // The configure lambda holds the actor, reducer and effect mapper, while the store
                // starts from the shared Defaults.initialState.
                ConfigureStoreLambda configureStore = new ConfigureStoreLambda(changePasswordActor, changePasswordReducer, changePasswordEffectMapper);
                return new ChangePasswordStore("ExampleStandaloneChangePassword", Defaults.initialState, configureStore);
        }
    }

}
