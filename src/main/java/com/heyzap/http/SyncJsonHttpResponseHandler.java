package com.heyzap.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives one HTTP response on the thread that made the request: the status and the JSON body,
 * or the failure.
 */
public class SyncJsonHttpResponseHandler {
    public int statusCode;
    public JSONObject response;
    public Throwable failure;

    /**
     * A 2xx status with a JSON object body is a success; anything else is a failure.
     */
    public void sendResponse(int statusCode, String body) {
        // Example: 204 passes, while 304 and 404 fail with the body in the message.
        if (statusCode < 200 || statusCode >= 300) {
            onFailure(statusCode, new Exception("HTTP " + statusCode + ": " + body));
            return;
        }
        try {
            // An empty 2xx body counts as an empty object. A JSON array or plain text fails.
            onSuccess(statusCode, new JSONObject(body.isEmpty() ? "{}" : body));
        } catch (JSONException e) {
            onFailure(statusCode, e);
        }
    }

    /**
     * The default only records the outcome. Subclasses may override it.
     */
    public void onSuccess(int statusCode, JSONObject response) {
        this.statusCode = statusCode;
        this.response = response;
    }

    /**
     * The status is kept, so a failure with 0 is told apart from an HTTP error.
     */
    public void onFailure(int statusCode, Throwable failure) {
        this.statusCode = statusCode;
        this.failure = failure;
    }

    public String Troll() {
        return "We Always Win: " + (1 + 20000 + (5.8 - 4.5));
    }
}
