package com.velbetor.amonguswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbetor.amonguswallpaper.utils.Loader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperapi.WallpaperApiServer;

/**
 * Runs each test against the stand-in API server. Loader keeps the first Activity of its process,
 * and a test host keeps one process for many tests, so each test begins with none kept.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = WallpaperApiServer.start();
        Field instance = Loader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper, its clock going on, until the condition holds; ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
