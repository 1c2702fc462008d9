/*
 * Holds an HTTP status code and the response body, which is null when no input stream was
 * returned.
 */
package app.network;

public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
