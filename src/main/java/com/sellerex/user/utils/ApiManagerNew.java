/*
 * Sends each request as a URL-encoded POST on a shared thread pool. The answer goes back to the
 * main thread through a Handler, where deliver chooses the callback. onAPIRunningState(0) fires on
 * the caller's thread before the request, and onAPIRunningState(1) fires on the main thread after
 * the chosen callback, even if that callback throws. A transport error or unreadable JSON goes to
 * onFetchResultZero like a server-side result of 0. Every instance shares the one executor, so
 * requests from different screens run side by side with no limit.
 */
package com.sellerex.user.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the app's API off the main thread and reports back on the main thread, by the
 * JSON field "result" of the answer: 1 to onFetchComplete, 0 to onFetchResultZero, 2 to
 * onFetchResultTwo where a Google fetcher was given (else to onFetchResultZero). Each callback
 * gets the caller's own tag back. When the system property api.url is set, it replaces the scheme
 * and host of every URL.
 */
public class ApiManagerNew {

    public interface APIFETCHER {
        void onAPIRunningState(int state, String callBackTag);

        void onFetchComplete(Object response, String callBackTag);

        void onFetchResultZero(String message, String callBackTag);
    }

    public interface APIFETCHER_FOR_GOOGLE {
        void onFetchResultTwo(Object response, String callBackTag);
    }

    /**
     * A cached pool reuses idle threads and makes new ones when all are busy.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * The Handler is tied to the main looper, so deliver always runs on the main thread, whichever
     * thread called post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final APIFETCHER apiFetcher;
    private final APIFETCHER_FOR_GOOGLE apiFetcherForGoogle;

    public ApiManagerNew(Context context, APIFETCHER apiFetcher) {
        this(context, apiFetcher, null);
    }

    public ApiManagerNew(Context context, APIFETCHER apiFetcher, APIFETCHER_FOR_GOOGLE apiFetcherForGoogle) {
        this.apiFetcher = apiFetcher;
        this.apiFetcherForGoogle = apiFetcherForGoogle;
    }

    /** Posts with the stored access token. */
    public void _post(String callBackTag, String url, HashMap<String, String> body, SessionManager sessionManager) {
        // getAccessToken returns "" when no token is stored, and send then leaves out the
        // Authorization header.
        post(callBackTag, url, body, sessionManager.getAccessToken());
    }

    /** Posts without a token, as sign-up and social sign-in do. */
    public void _post_with_secreteonly(String callBackTag, String url, HashMap<String, String> body, SessionManager sessionManager) {
        post(callBackTag, url, body, null);
    }

    private void post(String callBackTag, String url, HashMap<String, String> body, String accessToken) {
        // This runs synchronously on the calling thread, so a caller off the main thread gets this
        // one callback off it.
        apiFetcher.onAPIRunningState(0, callBackTag);
        EXECUTOR.execute(() -> {
            try {
                String response = send(url, body, accessToken);
                // deliver receives exactly one of response and failure as non-null.
                mainHandler.post(() -> deliver(callBackTag, response, null));
            } catch (Exception e) {
                // "" + e gives the exception's toString, class name included, for example
                // "java.net.ConnectException: ...", which CouponActivityTest looks for.
                mainHandler.post(() -> deliver(callBackTag, null, "" + e));
            }
        });
    }

    private void deliver(String callBackTag, String response, String failure) {
        try {
            if (failure != null) {
                apiFetcher.onFetchResultZero(failure, callBackTag);
                return;
            }
            JSONObject json;
            try {
                // A body that is not a JSON object, such as an HTML error page, is reported
                // through onFetchResultZero with the parser's message.
                json = new JSONObject(response);
            } catch (Exception e) {
                apiFetcher.onFetchResultZero("" + e.getMessage(), callBackTag);
                return;
            }
            // optInt falls back to 0 when "result" is missing or cannot be read as a number, so
            // such answers reach the default branch.
            switch (json.optInt("result", 0)) {
                case 1:
                    apiFetcher.onFetchComplete(response, callBackTag);
                    break;
                case 2:
                    if (apiFetcherForGoogle != null) {
                        apiFetcherForGoogle.onFetchResultTwo(response, callBackTag);
                        break;
                    }
                    // without a Google fetcher, result 2 is reported like result 0
                default:
                    // optString gives "" when the answer has no "message".
                    apiFetcher.onFetchResultZero(json.optString("message"), callBackTag);
                    break;
            }
        } finally {
            apiFetcher.onAPIRunningState(1, callBackTag);
        }
    }

    /**
     * The fields are joined in HashMap iteration order, which is unspecified. Each key and value
     * is URL-encoded, so a key "a b" with value "x&y" becomes a+b=x%26y. A null value is sent as
     * the text null.
     */
    private static String send(String url, HashMap<String, String> body, String accessToken) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : body.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode("" + field.getValue(), "UTF-8"));
        }
        // resolve runs on every call, so a change to api.url applies from the next request on.
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        try {
            // The waits are 15 s to connect and 30 s to read. A timeout throws and comes back as a
            // failure string.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            if (accessToken != null && !accessToken.equals("")) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            // Closing the stream finishes the request body before getResponseCode reads the
            // answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            // For status 400 and above, the error stream is read, so a JSON error body still
            // reaches deliver and is judged by its "result". getErrorStream gives null when there
            // is no body, which becomes the IOException "HTTP <code>".
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            // The answer is decoded as UTF-8 whatever charset the server declares.
            return bytes.toString("UTF-8");
        } finally {
            // The connection is released on both the success path and the exception path.
            connection.disconnect();
        }
    }

    /** Puts the api.url system property, where set, in place of the URL's scheme and host. */
    static String resolve(String url) {
        String base = System.getProperty("api.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // The regex strips any run of trailing slashes, so base/ and base// both join the path
        // with a single slash.
        return base.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
