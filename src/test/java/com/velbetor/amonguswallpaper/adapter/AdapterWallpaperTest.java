/*
 * Tests AdapterWallpaper's paging rule without a server. A page of 18 items, the limit in the
 * request JSON, counts as full and gets a trailing null loading row, while a shorter page counts
 * as the last and gets none.
 */
package com.velbetor.amonguswallpaper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.velbetor.amonguswallpaper.model.ModelWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdapterWallpaperTest {

    private static ArrayList<ModelWallpaper> page(int size) {
        ArrayList<ModelWallpaper> page = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Only the id varies; the other fields are fixed strings, since only item counts and
            // nulls are checked.
            page.add(new ModelWallpaper(String.valueOf(i), "c", "t", "d", "o"));
        }
        return page;
    }

    @Test
    public void aFullPageEndsInTheLoadingRowAndAShortOneDoesNot() {
        AdapterWallpaper adapter = new AdapterWallpaper(RuntimeEnvironment.getApplication(), new ArrayList<>());
        adapter.insertData(page(18));
        assertEquals(19, adapter.getItemCount());
        assertNull(adapter.arrayList.get(18));
        assertEquals(AdapterWallpaper.VIEW_PROGRESS, adapter.getItemViewType(18));

        // The loading row is removed before the next page is inserted, as a load does: 18 + 17
        // gives 35 items and no null.
        adapter.removeLoading();
        assertEquals(18, adapter.getItemCount());
        adapter.insertData(page(17));
        assertEquals(35, adapter.getItemCount());
        assertFalse(adapter.arrayList.contains(null));
    }
}
