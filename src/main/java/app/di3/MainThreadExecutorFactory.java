/*
 * get() returns a fresh E_2, but first overwrites the static F_2.a with a ConditionalTaskHandler
 * around a Handler on the main Looper; with no main Looper it throws before F_2.a changes.
 */
package app.di3;

import A9.m_2;

import app.dalvenix.di.ConditionalTaskHandler;

import P5.E_2;
import P5.F_2;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutorFactory implements w9.b_2 {
    @Override
    public final Object get() {
        E_2 executorHolder = new E_2();
        Looper mainLooper = Looper.getMainLooper();
        m_2 mainThreadScheduler = z9.a_2.a;
        if (mainLooper == null) {
            throw new NullPointerException("looper == null");
        }
        z9.b_2 taskHandler = new z9.b_2(new Handler(mainLooper));
        F_2.a = new ConditionalTaskHandler(taskHandler, 1);
        return executorHolder;
    }
}
