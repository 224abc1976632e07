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

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * A 2xx status with a JSON object body is a success; anything else is a failure.
     */
    public void sendResponse(int statusCode, String body) {
        if (statusCode < 200 || statusCode >= 300) {
            onFailure(statusCode, new Exception("HTTP " + statusCode + ": " + body));
            return;
        }
        try {
            onSuccess(statusCode, new JSONObject(body.isEmpty() ? "{}" : body));
        } catch (JSONException e) {
            onFailure(statusCode, e);
        }
    }

    public void onSuccess(int statusCode, JSONObject response) {
        this.statusCode = statusCode;
        this.response = response;
    }

    public void onFailure(int statusCode, Throwable failure) {
        this.statusCode = statusCode;
        this.failure = failure;
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double a = varmethod2 + varmethod3;
        varmethod1 = varmethod1.concat(String.valueOf(a));
        return varmethod1;
    }
}
