/*
 * Plays two roles set by how target was built. As a mapper, kind selects between calling a stored
 * function and returning a fixed result. As a task listener, it copies a finished task into a
 * completion source.
 */
package app.dalvenix.di;

import com.google.android.gms.tasks.Task;

import responses.ResponseMapper;
import results.CurrencyListResult;

public final class ConditionalTaskHandler implements functions.Mapper, tasks.TaskListener {
    public final int kind;
    public final Object target;

    public ConditionalTaskHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
        case 0:
            ResponseMapperFunction function = (ResponseMapperFunction) this.target;
            return (ResponseMapper) function.invoke(obj);
        // Any kind other than 0 ignores the argument and returns target itself.
        default:
            return (CurrencyListResult) this.target;
        }
    }

    @Override
    public Object then(Task task) {
        boolean successful = task.m();
        tasks.TaskCompletionSource taskCompletionSource = (tasks.TaskCompletionSource) this.target;
        if (successful) {
            taskCompletionSource.setResult(task.i());
        } else if (task.h() != null) {
            taskCompletionSource.setException(task.h());
        }
        return null;
    }
}
