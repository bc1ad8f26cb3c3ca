/*
 * Base class for Robolectric tests: it serves files from stubs/site over HTTP and drives the main
 * looper while background work finishes. serveSite runs before each test, emptying pages every
 * time but starting the server only the first time; the static server then keeps answering for
 * later tests. Helpers wait for conditions, pick up started activities and collect visible text.
 */
package com.renmeno.mmhd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the app's tests: the stand-in site, stubs/site, served on 127.0.0.1:8765 where
 * R.string.shwelink points (a test may replace a page through pages), and waits on the app's
 * background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String SITE = "http://127.0.0.1:8765/";
    /**
     * Per-test overrides keyed by request path, such as "/index.html"; cleared before every test
     * and checked before the file on disk.
     */
    static final Map<String, String> pages = new ConcurrentHashMap<>();
    private static HttpServer server;

    @Before
    public final void serveSite() throws IOException {
        pages.clear();
        // The port is fixed, so a second server could not bind it; one server lives for the whole
        // run.
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The request path is resolved under stubs/site. "/" names the directory itself, which
            // is not a regular file, so it gets a 404 unless pages has an entry for it.
            Path file = Paths.get("stubs/site", path);
            String page = pages.get(path);
            byte[] body = page != null ? page.getBytes(StandardCharsets.UTF_8)
                    : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body == null) {
                // A length of -1 tells the server there is no response body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The content type follows only the extension; anything other than .html or .png is
            // sent as JSON.
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8"
                    : path.endsWith(".png") ? "image/png" : "application/json");
            // The exact byte length is sent up front, and try-with-resources closes the body
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    static String sitePage(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/site", path)), StandardCharsets.UTF_8);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, giving background work up to ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make up the ten seconds; each round drains the main looper so
        // results posted to it can land.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more so that a condition still false after the last round fails the test.
        assertTrue(condition.getAsBoolean());
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        // peek leaves the intent in place and the get that follows removes it, so repeated calls
        // return successive started activities.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the shown TextViews under view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons and EditTexts are TextViews too and count here. isShown is false if the view or
        // any ancestor is not visible, so text inside a hidden container is left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, which fixes the order of the
            // returned texts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
