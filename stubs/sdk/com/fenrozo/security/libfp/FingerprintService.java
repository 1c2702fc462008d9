// Stand-in for the maker's device-fingerprint library (com.fenrozo.security.libfp.FingerprintService):
// a hash of the device's build fields.
package com.fenrozo.security.libfp;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FingerprintService {
    private final Context context;

    private FingerprintService(Context context) {
        this.context = context;
    }

    public static FingerprintService init(Context context) {
        return new FingerprintService(context.getApplicationContext());
    }

    public String calculateFingerprint() {
        String source = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
