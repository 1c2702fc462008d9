// Stand-in for the maker's short-task service (com.fenrozo.android.service.short_task): flush() asks
// each registered worker provider for its worker; the upload itself is the maker's and is not here.
package com.fenrozo.android.service.short_task;

import android.content.Context;

import java.util.Map;

import javax.inject.Provider;

public final class ShortTaskService implements ShortTaskScheduler {
    private final Context context;
    private final Map<?, ?> workers;
    private final Object buildInfo;

    public ShortTaskService(Context context, Map<?, ?> workers, Object buildInfo) {
        this.context = context;
        this.workers = workers;
        this.buildInfo = buildInfo;
    }

    @Override
    public void flush() {
        for (Object provider : workers.values()) {
            ((Provider<?>) provider).get();
        }
    }
}
