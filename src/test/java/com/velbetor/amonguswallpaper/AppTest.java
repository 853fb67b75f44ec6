package com.velbetor.amonguswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbetor.amonguswallpaper.utils.AdsHelpers;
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
 * Runs each test against the stand-in API server. Loader and AdsHelpers are made once a process,
 * and a test host keeps one process for many tests, so each test begins with neither made.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = WallpaperApiServer.start();
        // Both classes must keep a static field named instance, or getDeclaredField throws and
        // every test fails.
        for (Class<?> single : new Class<?>[]{Loader.class, AdsHelpers.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            // This drops the instance made with an earlier test's context.
            instance.set(null, null);
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper, its clock going on, until the condition holds; ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock time, so a slow machine gets fewer looper steps within the ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the main looper's clock on so posted and delayed tasks run; the sleep
            // gives worker threads time to reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
