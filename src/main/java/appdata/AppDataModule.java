package appdata;

/**
 * The graph module of the app's data: the init, push-id, app-version and sign-out use cases. It
 * holds no state.
 */
public final class AppDataModule {
}
