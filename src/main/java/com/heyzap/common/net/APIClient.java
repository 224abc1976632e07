/*
 * Sends a blocking form POST and passes the outcome to a SyncJsonHttpResponseHandler. The params
 * are URL-encoded as UTF-8 into one body and written to the connection. The response body is then
 * read whole and handed on with its status, or any I/O failure is handed on in its place.
 */
package com.heyzap.common.net;

import android.content.Context;

import com.heyzap.http.SyncJsonHttpResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class APIClient {

    /**
     * POSTs the params form-encoded (UTF-8) to url on the calling thread and hands the response,
     * or the failure, to the handler.
     */
    public static void simplePost(Context context, String url, Map<String, String> params, SyncJsonHttpResponseHandler handler) {
        // Starts at 0, so a failure before any response arrives reaches onFailure with status 0.
        int status = 0;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> field : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null value is sent as an empty field, so a key a mapped to null becomes a= in
                // the body.
                String value = field.getValue() == null ? "" : field.getValue();
                form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            status = connection.getResponseCode();
            // Statuses of 400 and up carry their body on the error stream, which may be null,
            // hence the null check below.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, read);
                }
                in.close();
            }
            connection.disconnect();
            handler.sendResponse(status, body.toString("UTF-8"));
        } catch (IOException e) {
            handler.onFailure(status, e);
        }
    }
}
