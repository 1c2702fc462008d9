/*
 * RxJava Action that, each time it runs, passes the fixed message "Clear success" to
 * LogFacade.logError.
 */
package app.init.factory;

import app.logging.LogFacade;

public final class ClearSuccessAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public final void run() {
        LogFacade.logError("Clear success");
    }
}
