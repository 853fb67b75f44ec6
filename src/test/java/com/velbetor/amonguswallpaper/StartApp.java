package com.velbetor.amonguswallpaper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (README): launches MainActivity under Robolectric, the app's host here, against the
 * stand-in API server, and prints the category titles that its list shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until every item is laid out as a child, or the loop below would print fewer rows.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are printed, so a list longer than the screen prints only its
            // visible part.
            System.out.println("Category: " + ((TextView) list.getChildAt(i).findViewById(R.id.categoryTitle)).getText());
        }
    }
}
