/*
 * Checks WallpaperActivity's paging and its toolbar buttons. Paging uses category "1", which the
 * test server serves as a full first page, a second page of two, and an empty third page.
 */
package com.velbetor.amonguswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.AppTest;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.adapter.AdapterWallpaper;
import com.velbetor.amonguswallpaper.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperActivityTest extends AppTest {

    @Test
    public void pagesTheCategoryOnScrollingToItsEnd() throws Exception {
        Constants.SharedValue.LAST_CATEGORY = "1";
        WallpaperActivity activity = Robolectric.setupActivity(WallpaperActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        AdapterWallpaper adapter = (AdapterWallpaper) grid.getAdapter();
        // The 19 items are the 18 of a full first page plus a null loading row at the end, from
        // one API request.
        waitFor(() -> adapter.getItemCount() == 19);
        assertEquals(AdapterWallpaper.VIEW_PROGRESS, adapter.getItemViewType(18));
        assertEquals(1, server.apiRequests());

        grid.scrollToPosition(18);
        // Scrolling to the loading row requests page 2; its null is replaced, so there are 20
        // items and index 18 holds a real wallpaper.
        waitFor(() -> adapter.getItemCount() == 20 && adapter.arrayList.get(18) != null);
        assertEquals("20", adapter.arrayList.get(19).wallpaper_id);

        grid.scrollToPosition(19);
        // The end asks for page 3, which holds nothing.
        waitFor(() -> server.apiRequests() == 3);
        // The sleep and an extra looper pass give the empty third page time to reach the adapter
        // before the checks that nothing was added and no loading row remains.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(20, adapter.getItemCount());
        assertFalse(adapter.arrayList.contains(null));
    }

    @Test
    public void backClosesAndSearchOpensTheSearch() {
        WallpaperActivity activity = Robolectric.setupActivity(WallpaperActivity.class);
        activity.findViewById(R.id.search).performClick();
        assertEquals(ActivitySearch.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.toolbarBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
