package com.rk.szhk;

import android.os.Looper;

import com.rk.szhk.util.network.RetrofitHelper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' own server answers: a MockWebServer on the port that surefire points the app at
 * (szhk.server), answering each path with the JSON given for it ({"code":"404"} for others).
 */
public class TestServer extends okhttp3.mockwebserver.Dispatcher implements AutoCloseable {
    public static final int PORT = Integer.getInteger("test.server.port", 18089);
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public TestServer() throws IOException {
        server.setDispatcher(this);
        server.start(PORT);
    }

    /** Answers requests to path (e.g. "api/user/login") with json from now on. */
    public TestServer answer(String path, String json) {
        answers.put("/" + path, json);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
        return new MockResponse().setBody(answers.getOrDefault(path, "{\"code\":\"404\",\"msg\":\"no answer\"}"));
    }

    /** The next request the app made, or null when none came within a second. */
    public RecordedRequest next() throws InterruptedException {
        return server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The next request as "METHOD path body". */
    public String nextSent() throws InterruptedException {
        RecordedRequest request = next();
        return request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
    }

    public void close() throws IOException {
        server.shutdown();
    }

    /** Waits until no request is running and the main looper has run every answer it was given. */
    public static void settle() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) RetrofitHelper.getRetrofit().callFactory()).dispatcher();
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }
}
