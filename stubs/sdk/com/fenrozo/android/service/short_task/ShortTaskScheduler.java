// Stand-in for the maker's short-task service (com.fenrozo.android.service.short_task): the scheduler
// the app asks to run its pending workers now.
package com.fenrozo.android.service.short_task;

public interface ShortTaskScheduler {
    void flush();
}
