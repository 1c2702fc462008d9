/*
 * Builds a new StandaloneComponent on each get from six suppliers and one holder, passed in
 * constructor order.
 */
package app.standalone;

import app.auth.requestcode.RequestCodeAnalyticsData;
import app.analytics.AnalyticsInteractor;
import app.format.DateRangeFormatter;
import app.format.TitleFormatter;
import app.inject.ProvidingFactory;
import app.inject.ReportParamsHolder;
import app.inject.Supplier;
import app.profile.ProfileSource;
import app.navigation.Router;
import app.text.StringMapper;

public final class StandaloneProcessorProvider implements ProvidingFactory {
    public final Supplier routerSupplier;

    public final Supplier stringMapperSupplier;

    public final Supplier titleFormatterSupplier;

    public final Supplier dateRangeFormatterSupplier;

    public final Supplier profileSourceSupplier;

    /**
     * Read through its value field when get runs, not through a supplier call.
     */
    public final ReportParamsHolder analyticsDataHolder;

    /**
     * Supplies the AnalyticsInteractor argument of StandaloneComponent.
     */
    public final Supplier settingsSupplier;

    public StandaloneProcessorProvider(Supplier routerSupplier, Supplier stringMapperSupplier, Supplier titleFormatterSupplier, Supplier dateRangeFormatterSupplier, Supplier profileSourceSupplier, ReportParamsHolder analyticsDataHolder, Supplier settingsSupplier) {
        this.routerSupplier = routerSupplier;
        this.stringMapperSupplier = stringMapperSupplier;
        this.titleFormatterSupplier = titleFormatterSupplier;
        this.dateRangeFormatterSupplier = dateRangeFormatterSupplier;
        this.profileSourceSupplier = profileSourceSupplier;
        this.analyticsDataHolder = analyticsDataHolder;
        this.settingsSupplier = settingsSupplier;
    }

    @Override
    public final Object get() {
        // Each supplier is called once per get and cast to its parameter type; a mismatch throws
        // ClassCastException here.
        return new StandaloneComponent((Router) this.routerSupplier.get(), (StringMapper) this.stringMapperSupplier.get(), (TitleFormatter) this.titleFormatterSupplier.get(), (DateRangeFormatter) this.dateRangeFormatterSupplier.get(), (ProfileSource) this.profileSourceSupplier.get(), (RequestCodeAnalyticsData) this.analyticsDataHolder.value, (AnalyticsInteractor) this.settingsSupplier.get());
    }
}
