package repository;

import app.auto.ReportPreviewMapper;

import dagger.internal.Factory;

/**
 * Maps a report preview of the reports list to its item.
 */
public final class ReportMapperFactory implements Factory<Object> {

    public ReportMapperFactory() {
    }

    @Override
    public Object get() {
        return new ReportPreviewMapper();
    }

    public static final class InstanceHolder {
        public static final ReportMapperFactory INSTANCE = new ReportMapperFactory();
    }
}
