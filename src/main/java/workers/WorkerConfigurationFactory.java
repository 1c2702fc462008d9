/*
 * Dagger factory that builds a ShortTaskService from the Context, worker map and BuildInfo
 * providers. Each get() reads all three providers again and returns a new service, cast unchecked
 * to T.
 */
package workers;

import android.content.Context;
import app.logging.BuildInfo;
import com.fenrozo.android.service.short_task.ShortTaskService;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * The short-task service that runs the app's workers.
 */
public final class WorkerConfigurationFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider workers;
    private final Provider buildInfo;

    public WorkerConfigurationFactory(Provider context, Provider workers, Provider buildInfo) {
        this.context = context;
        this.workers = workers;
        this.buildInfo = buildInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) new ShortTaskService((Context) context.get(), (Map) workers.get(), (BuildInfo) buildInfo.get());
    }
}
