/*
 * Drives ActivitySearch under Robolectric against the test API server. It types a word, fires the
 * keyboard search action and waits until the grid holds the expected number of results. It then
 * checks the result fields, that a second search replaces the first, and that tapping a result
 * hands DetailActivity a one-item list.
 */
package com.velbetor.amonguswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.AppTest;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.adapter.AdapterSearch;
import com.velbetor.amonguswallpaper.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivitySearchTest extends AppTest {

    private static AdapterSearch search(ActivitySearch activity, String word, int results) throws Exception {
        AutoCompleteTextView searchBar = activity.findViewById(R.id.search_bar);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        searchBar.setText(word);
        searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on the child count as well as the item count means the rows are laid out, so
        // getChildAt and performClick work afterwards; a wrong result count times out after ten
        // seconds.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == results && grid.getChildCount() == results);
        return (AdapterSearch) grid.getAdapter();
    }

    @Test
    public void aWordListsItsWallpapersWithThumbnailsAndATapOpensTheDetail() throws Exception {
        ActivitySearch activity = Robolectric.setupActivity(ActivitySearch.class);
        AdapterSearch blue = search(activity, "blue", 3);
        for (int i = 0; i < 3; i++) {
            String original = blue.arrayList.get(i).wallpaper_image_original;
            // A thumbnail path is its original path with thumb- before the file name: an original
            // ending /blue-01.png must come with a thumb ending /thumb-blue-01.png.
            assertEquals(original.replace("/blue-", "/thumb-blue-"), blue.arrayList.get(i).wallpaper_image_thumb);
            assertEquals("Blue", blue.arrayList.get(i).wallpaper_category);
        }

        // Upper-case GREEN still finds one wallpaper, and a count of 1 also shows that the earlier
        // three results were replaced.
        search(activity, "GREEN", 1);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Constants.arrayListDetail.size());
        // The tapped result must be wallpaper 24, found at the stored position in the one-item
        // list.
        assertEquals("24", Constants.arrayListDetail.get(Constants.SharedValue.LAST_WALLPAPER_POSITION).wallpaper_id);
    }
}
