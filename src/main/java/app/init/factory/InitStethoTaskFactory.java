package app.init.factory;

import ru.dalvenix.initialize.InitStethoTask;

public final class InitStethoTaskFactory implements w9.b_2 {
    @Override
    public final Object get() {
        // Has no state; each call returns a new task.
        return new InitStethoTask();
    }

    public static final class InstanceHolder {
        public static final InitStethoTaskFactory INSTANCE = new InitStethoTaskFactory();
    }
}
