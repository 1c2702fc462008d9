package passwordrecovery;

import X9.n_2;

import ui.button.ButtonItem;
import ui.button.ButtonStyle2;

import java.util.List;

import app.list.Insets;
import app.list.ListItem;

import app.passwordrecovery.PasswordRecoveryState;

import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem;
import ru.dalvenix.items.textitem.TextItem;

public final class PasswordRecoveryProvider implements w9.b_2 {
    public final w9.e_2 actorProvider;
    public final w9.c_2 emailHolder;

    public PasswordRecoveryProvider(w9.e_2 actorProvider, w9.c_2 emailHolder) {
        this.actorProvider = actorProvider;
        this.emailHolder = emailHolder;
    }

    @Override
    public Object get() {
        PasswordRecoveryActor actor = (PasswordRecoveryActor) actorProvider.get();
        PasswordRecoveryReducer reducer = new PasswordRecoveryReducer();
        // This one value both prefills the input item and is stored in the initial state, so the
        // two start out equal. It is read at call time, so stores built later see later values.
        String email = (String) emailHolder.a;

        // The initial state holds these items in this order: two text items, the email input, then
        // the button.
        List<ListItem> items = n_2.s(new ListItem[]{
                new TextItem(
                        Integer.valueOf(2131951660),
                        null,
                        TextItem.TextSize.EXTRA_LARGE,
                        null,
                        false,
                        null,
                        new Insets(24, null, 13),
                        null, null, null,
                        1914
                ),
                new TextItem(
                        Integer.valueOf(2131951661),
                        null,
                        TextItem.TextSize.NORMAL,
                        null,
                        false,
                        null,
                        new Insets(0, 2),
                        null, null, null,
                        1898
                ),
                new InputTextContainerItem(
                        2131951653,
                        email,
                        null,
                        null,
                        null,
                        new Insets(16, 0, 5),
                        false,
                        892
                ),
                new ButtonItem(
                        ButtonStyle2.LoadingStyle.DEFAULT,
                        false,
                        new Insets(16, null, 13),
                        6
                )
        });

        PasswordRecoveryState initialState = new PasswordRecoveryState(items, email);
        StoreConfigLambda config = new StoreConfigLambda(0, actor, reducer);
        return new PasswordRecoveryStore("MotorlogStandalonePasswordRecovery", initialState, config);
    }
}
