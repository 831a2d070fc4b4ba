// Stand-in for the app SDK's request pool: a real HTTP POST to the gateway on a background thread.
package com.weltetia.jdsdk.network.toolbox;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jd.framework.json.JDJSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * add() calls onReady, then POSTs the JSON params to http://host/client.action?functionId=id,
 * up to attempts times until one succeeds. onEnd (body parsed with fastjson) or onError
 * is delivered on the main thread, never both.
 */
public class HttpGroup {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "HttpGroup");
        thread.setDaemon(true);
        return thread;
    });

    public interface OnCommonListener {
        void onReady(HttpSettingParams params);

        void onEnd(HttpResponse response);

        void onError(HttpError error);
    }

    /** Handed to onReady; nothing reads it. */
    public static class HttpSettingParams {
    }

    public void add(HttpSetting setting) {
        OnCommonListener listener = setting.listener;
        if (listener != null) {
            listener.onReady(new HttpSettingParams());
        }
        POOL.execute(() -> {
            HttpResponse response = null;
            HttpError error = null;
            for (int i = 0; i < Math.max(1, setting.attempts) && response == null; i++) {
                try {
                    response = new HttpResponse(setting, send(setting));
                } catch (IOException | RuntimeException e) {
                    error = new HttpError(setting.functionId + " failed: " + e, e);
                }
            }
            HttpResponse end = response;
            HttpError failure = error;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (end != null) {
                        listener.onEnd(end);
                    } else {
                        listener.onError(failure);
                    }
                });
            }
        });
    }

    private static JDJSONObject send(HttpSetting setting) throws IOException {
        URL url = new URL("http://" + setting.host + "/client.action?functionId="
                + URLEncoder.encode(String.valueOf(setting.functionId), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(setting.connectTimeout);
            connection.setReadTimeout(setting.readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            String body = setting.jsonParams == null ? "{}" : setting.jsonParams.toString();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            JSONObject json = JSON.parseObject(read(connection.getInputStream()));
            return json == null ? null : new JDJSONObject(json);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
