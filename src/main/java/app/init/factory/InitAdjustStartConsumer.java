/*
 * Consumer that forwards every accepted object, unchanged, to the static
 * InitAdjustStart.runOaidInit. It keeps no state of its own.
 */
package app.init.factory;

import java.util.function.Consumer;

import ru.dalvenix.initialize.InitAdjustStart;

public final class InitAdjustStartConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        InitAdjustStart.OaidInitFunction oaidInitFunction = InitAdjustStart.OaidInitFunction.INSTANCE;
        InitAdjustStart.runOaidInit(obj);
    }
}
