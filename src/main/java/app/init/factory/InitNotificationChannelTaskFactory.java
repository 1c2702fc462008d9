package app.init.factory;

import ru.dalvenix.initialize.InitNotificationChannelTask;

public final class InitNotificationChannelTaskFactory implements w9.b_2 {
    @Override
    public final Object get() {
        // Has no state; each call returns a new notification-channel task.
        return new InitNotificationChannelTask();
    }

    public static final class InstanceHolder {
        public static final InitNotificationChannelTaskFactory INSTANCE = new InitNotificationChannelTaskFactory();
    }
}
