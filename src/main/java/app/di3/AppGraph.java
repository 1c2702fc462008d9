package app.di3;

/**
 * The app graph as the screens see it: every dependency interface a screen looks up through the
 * application's ComponentProvider. component.DaggerAppComponent.AppComponentImpl implements it.
 */
public interface AppGraph extends di.AppComponent, app.dependencies.AppComponent, main.MainComponent,
        app.appcomponent.ApplicationComponent, cookie.CookieHolder,
        app.waiting.di.WaitingComponent, report.di.ReportDependencies, profile.ProfileComponent, app.help.di.HelpComponent,
        app.di4.AppComponent, app.di6.SearchPreviewDependencies,
        di.ApplicationComponent, reports.di.ReportComponent {
}
