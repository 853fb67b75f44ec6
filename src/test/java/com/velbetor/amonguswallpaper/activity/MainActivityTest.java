/*
 * Launches MainActivity against the test server. It checks that the grid shows the three served
 * categories in server order, and that tapping one starts WallpaperActivity with that category's
 * id stored in Constants.SharedValue.LAST_CATEGORY.
 */
package com.velbetor.amonguswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.AppTest;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void showsTheCategoriesAndOpensTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for three laid-out children, not just an adapter, so that getChildAt below finds
        // every row.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);

        String[] titles = {"Red", "Blue", "Green"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.categoryTitle)).getText().toString());
        }

        // Position 1 is Blue, whose id is "2", the same category the detail tests open as Blue.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", Constants.SharedValue.LAST_CATEGORY);
    }
}
