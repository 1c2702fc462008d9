package app.init.factory;

import app.logging.LogFacade;

public final class ClearSuccessAction implements D9.a_2 {
    @Override
    public final void run() {
        // Logs the message through logError on every run.
        LogFacade.logError("Clear success");
    }
}
