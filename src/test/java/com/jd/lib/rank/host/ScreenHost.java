package com.jd.lib.rank.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import gateway.GatewayServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Does the host app's part for a screen: the gateway stand-in runs on a free loopback port, the
 * Activity starts by Intent with its extras, and the main looper runs while the answers arrive.
 * The start command and the screens' tests both go through here.
 */
public final class ScreenHost {
    private static GatewayServer server;
    private static Application application;

    private ScreenHost() {
    }

    /** The gateway stand-in, started once; the request client finds it through rank.gateway.host. */
    public static synchronized GatewayServer server() {
        if (server == null) {
            server = GatewayServer.start(0);
            System.setProperty("rank.gateway.host", "127.0.0.1:" + server.port());
        }
        return server;
    }

    /**
     * Points the request client at a proxy that passes each request on to the gateway stand-in
     * with from replaced by to in its body (a page size, a category), until it is closed.
     */
    public static AutoCloseable rewriteRequests(String from, String to) throws IOException {
        String gateway = "127.0.0.1:" + server().port();
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            HttpURLConnection forward = (HttpURLConnection) new URL("http://" + gateway + exchange.getRequestURI()).openConnection();
            forward.setDoOutput(true);
            forward.getOutputStream().write(new String(exchange.getRequestBody().readAllBytes(), UTF_8).replace(from, to).getBytes(UTF_8));
            byte[] answer = forward.getInputStream().readAllBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        proxy.start();
        System.setProperty("rank.gateway.host", "127.0.0.1:" + proxy.getAddress().getPort());
        return () -> {
            System.setProperty("rank.gateway.host", gateway);
            proxy.stop(0);
        };
    }

    /**
     * Starts the screen with extras written "key=value" (a String), "key=int:5", "key=bool:true"
     * or "key=list:a,b" (an ArrayList of Strings), and returns it once its first answers are shown.
     */
    public static <T extends Activity> T start(Class<T> type, String... extras) {
        server();
        if (application != RuntimeEnvironment.getApplication()) {
            // Each test is a new app process: the last test's screens, never stopped, leave the
            // event bus with it instead of taking this test's answers.
            application = RuntimeEnvironment.getApplication();
            try {
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (String extra : extras) {
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else if (value.startsWith("list:")) {
                intent.putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(value.substring(5).split(","))));
            } else {
                intent.putExtra(key, value);
            }
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper until no request is out and it has been quiet for a while: answers come
     * back on the client's threads and are posted to it. Delayed tasks stay for the caller's clock.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long lastWork = start;
        while (System.currentTimeMillis() - start < 15000) {
            if (!looper.isIdle()) {
                looper.idle();
                lastWork = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastWork > 400 && !requestInFlight()) {
                return;
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** The request client runs each request on a thread named HttpGroup, which waits while idle. */
    private static boolean requestInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HttpGroup") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The texts a person sees on the screen, indented by their depth in the view tree. */
    public static String visibleText(Activity activity) {
        StringBuilder out = new StringBuilder();
        appendText(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void appendText(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            char[] indent = new char[depth * 2];
            Arrays.fill(indent, ' ');
            out.append(indent).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
