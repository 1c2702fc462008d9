package app.compat;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat {
    // Builds the params; the result is not used.
    public static void buildParams(PrecomputedText.Params.Builder backend) {
        // PrecomputedText exists only from API 28, so call this only there.
        backend.build();
    }
}
