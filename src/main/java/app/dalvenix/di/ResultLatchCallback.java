/*
 * One target serves two roles. apply passes its argument to an AppVersionResponseFunction. then
 * counts down a CountDownLatch without reading the task, so a waiting thread is released whatever
 * the outcome.
 */
package app.dalvenix.di;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import ru.dalvenix.network.data.app.CheckAppVersionResponse;

public final class ResultLatchCallback implements functions.Mapper, tasks.TaskListener {
    public final Object target;

    public ResultLatchCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        AppVersionResponseFunction function = (AppVersionResponseFunction) this.target;
        return (CheckAppVersionResponse) function.invoke(obj);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
