package images;

import android.content.Context;
import app.browser2.CustomTabLauncherImpl;
import appinfo.AppInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Opens links in a custom tab or the browser.
 */
public final class ImageLoaderFactory<T> implements Factory<T> {
    private final Provider context;
    private final Provider browserInfo;
    private final int kind;

    public ImageLoaderFactory(Provider context, Provider browserInfo, int kind) {
        this.context = context;
        this.browserInfo = browserInfo;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 1:
                return (T) new CustomTabLauncherImpl((Context) context.get(), (AppInfoProvider) browserInfo.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
