/*
 * Checks Loader's failure paths and the request JSON. With no active network, a load shows the
 * no-connection toast and never reaches the server; with the server shut down, the error toast
 * appears. A non-JSON body makes Helpers.jsonArrayBuilder return null and toast the error.
 */
package com.velbetor.amonguswallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.velbetor.amonguswallpaper.AppTest;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoaderTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withNoNetworkALoadSaysSoAndSendsNothing() throws Exception {
        // Clearing the shadow's active network info is how Robolectric reports that there is no
        // connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.apiRequests());
    }

    @Test
    public void withTheServerDownALoadToastsTheError() throws Exception {
        // Shutting the server down before the activity starts makes the request fail, which
        // reaches the listener's onError.
        server.shutdown();
        Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> context.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBodyThatIsNotJsonGivesNullAndToastsTheError() {
        // No waiting is needed here, so the toast is raised inside the call itself.
        assertNull(Helpers.jsonArrayBuilder("<html>busy</html>"));
        assertEquals(context.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestForms() {
        // Key order is part of the check. method_name always comes first; a String argument
        // becomes search with no limit, while integer arguments add limit 18, then page, then
        // cat_id.
        assertEquals("{\"method_name\":\"category_all\",\"limit\":18}", JsonBuilder.build("category_all"));
        assertEquals("{\"method_name\":\"category_all\",\"limit\":18,\"page\":1}", JsonBuilder.build("category_all", 1));
        assertEquals("{\"method_name\":\"wallpaper_search\",\"search\":\"Blue\"}", JsonBuilder.build("wallpaper_search", "Blue"));
        assertEquals("{\"method_name\":\"wallpaper_by_cat\",\"limit\":18,\"page\":2,\"cat_id\":3}", JsonBuilder.build("wallpaper_by_cat", 2, 3));
    }
}
