/*
 * Performs a single GET over HTTPS. buildUrl appends URL-encoded query parameters to the base URL,
 * and execute opens the connection with the headers, reads the whole body as UTF-8 and returns it
 * with the status code, then closes the stream and disconnects. Headers start empty and must be
 * added to the map before execute runs.
 */
package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {

    public final String url;
    public final HashMap<String, String> params;
    public final HashMap<String, String> headers;

    public HttpRequest(String url, HashMap<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are added as they are and values are URL-encoded as UTF-8, with a null value giving
     * "key=". Order follows HashMap iteration, not insertion. For url "/a?b=1" and {c: "d e"} the
     * result is "/a?b=1&c=d+e"; an empty map returns url unchanged.
     */
    public static String buildUrl(String url, HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)it.next();
            stringBuilder.append(entry.getKey()).append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode((String)entry.getValue(), "UTF-8") : "");
        }

        while(it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            stringBuilder.append("&").append((String)entry.getKey()).append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode((String)entry.getValue(), "UTF-8") : "");
        }

        String params_val = stringBuilder.toString();
        if (params_val.isEmpty()) return url;

        if (url.contains("?")) {
            // A url that already ends in "&" gets the parameters without another separator.
            return url + (url.endsWith("&") ? params_val : "&" + params_val);
        }

        return url + "?" + params_val;
    }

    public final HttpResponse execute() throws IOException {
        String urlFull = buildUrl(this.url, this.params);
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String result = null;

        try {
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            // The cast requires an https URL; for a plain http one, openConnection returns a type
            // that fails the cast.
            connection = (HttpsURLConnection)new URL(urlFull).openConnection();
            // Both the read and connect waits are limited to 10 seconds, given in milliseconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            Iterator<Map.Entry<String, String>> it = this.headers.entrySet().iterator();

            while(it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            int code = connection.getResponseCode();
            // For error status codes getInputStream throws IOException, so only non-error
            // responses reach HttpResponse.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                result = readInputStreamAsString(inputStream);
            }

            HttpResponse httpResponse = new HttpResponse(code, result);
            return httpResponse;
        } finally {
            // The stream is closed before disconnecting. An IOException from close replaces the
            // returned result or any earlier exception.
            if (inputStream != null) {
                inputStream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * Reads in 8192-char chunks until end of stream. The reader is not closed here because execute
     * closes the underlying stream.
     */
    private static String readInputStreamAsString(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder result = new StringBuilder();

        int read;
        while((read = reader.read(buffer)) != -1) {
            result.append(buffer, 0, read);
        }

        return result.toString();
    }
}
