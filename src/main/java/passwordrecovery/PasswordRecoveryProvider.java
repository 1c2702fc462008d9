/*
 * Builds the password recovery store with its starting screen. get() takes an actor from its
 * provider, creates a new reducer, reads the email and lays out four list items: a large title, an
 * explanatory text, an email input and a button. Those items and the email form the initial state.
 * The actor and reducer are wrapped in a config, which is passed to the store together with its
 * name.
 */
package passwordrecovery;

import ui.button.ButtonItem;
import ui.button.ButtonStyle2;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import app.list.Insets;
import app.list.ListItem;

import app.passwordrecovery.PasswordRecoveryState;

import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem;
import ru.dalvenix.items.textitem.TextItem;
import ru.dalvenix.R;

public final class PasswordRecoveryProvider implements Provider<PasswordRecoveryStore> {
    public final Provider<PasswordRecoveryActor> actorProvider;
    /**
     * Supplies the email that pre-fills the input and is stored in the initial state.
     */
    public final Provider<String> emailHolder;

    public PasswordRecoveryProvider(Provider<PasswordRecoveryActor> actorProvider, Provider<String> emailHolder) {
        this.actorProvider = actorProvider;
        this.emailHolder = emailHolder;
    }

    @Override
    public PasswordRecoveryStore get() {
        PasswordRecoveryActor actor = actorProvider.get();
        PasswordRecoveryReducer reducer = new PasswordRecoveryReducer();
        // The same email string goes both into the input item and into PasswordRecoveryState, so
        // both start from one value.
        String email = emailHolder.get();

        // Arrays.asList returns a fixed-size list backed by the array, so items cannot be added to
        // or removed from it later.
        List<ListItem> items = Arrays.asList(
                new TextItem(
                        Integer.valueOf(R.string.recovery_title),
                        null,
                        TextItem.TextSize.EXTRA_LARGE,
                        TextItem.TextColor.BLACK,
                        false,
                        null,
                        new Insets(null, 24, null, null),
                        null, null, false, null, null
                ),
                new TextItem(
                        Integer.valueOf(R.string.recovery_text),
                        null,
                        TextItem.TextSize.NORMAL,
                        TextItem.TextColor.BLACK,
                        false,
                        null,
                        new Insets(0, null),
                        null, null, false, null, null
                ),
                new InputTextContainerItem(
                        R.string.login_email_label,
                        email,
                        InputTextContainerItem.InputState.NORMAL,
                        null,
                        null,
                        new Insets(null, 16, null, 0),
                        true, true, InputTextContainerItem.InputType.TEXT, InputTextContainerItem.IconState.NORMAL,
                        false
                ),
                new ButtonItem(
                        ButtonStyle2.AccentStyle.Companion.getDEFAULT(),
                        false,
                        true,
                        new Insets(null, 16, null, null)
                )
        );

        PasswordRecoveryState initialState = new PasswordRecoveryState(items, email);
        StoreConfigLambda config = new StoreConfigLambda(actor, reducer);
        // Each call makes a new store with a new reducer; the name string is passed as the store's
        // first argument.
        return new PasswordRecoveryStore("MotorlogStandalonePasswordRecovery", initialState, config);
    }
}
