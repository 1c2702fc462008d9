package repository;

import dagger.internal.Factory;

/**
 * Maps a report preview of the reports list to its item.
 * For now: nothing is bound until ReportPreviewMapper is in the app (get() gives null).
 */
public final class ReportMapperFactory implements Factory<Object> {

    public ReportMapperFactory() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final ReportMapperFactory INSTANCE = new ReportMapperFactory();
    }
}
