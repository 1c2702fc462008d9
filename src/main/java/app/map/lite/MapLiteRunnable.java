/*
 * Carries an integer selector and two objects so one Runnable class can post either of two
 * unrelated calls. Kind 0 passes a list to a map lite-mode view's applyItems, and any other kind
 * flushes a content capture session with a LongSparseArray.
 */
package app.map.lite;

import android.util.LongSparseArray;

import app.contentcapture2.ContentCaptureSession;
import com.fenrozo.android.avito_map.lite.yandex.YandexMapLiteModeViewImpl;

import java.util.List;

public final class MapLiteRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The slot types must match kind, or the casts in run() fail when the runnable executes.
     */
    public MapLiteRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                YandexMapLiteModeViewImpl.applyItems((YandexMapLiteModeViewImpl) obj, (List) obj2);
                return;
            default:
                ContentCaptureSession.Flusher.flush((ContentCaptureSession) obj, (LongSparseArray) obj2);
                return;
        }
    }
}
