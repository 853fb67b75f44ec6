/*
 * Reaches DetailActivity the way a user does: the Blue category's wallpaper grid is opened, a tile
 * is tapped, and the Intent it starts builds the detail screen. Wallpapers are told apart by the
 * colour of their top-left pixel, compared between the served image files and the bitmaps the
 * views show. The tests cover the opening page, setting and saving a swiped-to page, the
 * interstitial counters, and that a destroyed detail screen can be garbage-collected.
 */
package com.velbetor.amonguswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbetor.amonguswallpaper.AppTest;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;

/**
 * Native graphics gives decoded bitmaps real pixel data, which the getPixel comparisons below rely
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivityTest extends AppTest {

    /** Opens the Blue category (3 wallpapers), taps its wallpaper at index, and opens what that starts. */
    private static ActivityController<DetailActivity> startFromBlue(int index) throws Exception {
        // Category "2" is Blue on the test server; its tiles 1 and 2 carry wallpaper ids 22 and
        // 23, as the tests below check.
        Constants.SharedValue.LAST_CATEGORY = "2";
        WallpaperActivity wallpapers = Robolectric.setupActivity(WallpaperActivity.class);
        RecyclerView grid = wallpapers.findViewById(R.id.recycler_view);
        // Three laid-out children are needed before a tile can be clicked.
        waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(index).performClick();
        Intent started = shadowOf(wallpapers).getNextStartedActivity();
        // setup() runs create, start and resume, so onStarting has run and the opening has been
        // counted by the time this returns.
        return Robolectric.buildActivity(DetailActivity.class, started).setup();
    }

    private static DetailActivity openFromBlue(int index) throws Exception {
        return startFromBlue(index).get();
    }

    /** The colour of an image file; read as bytes, as decoding a file here needs java.io opened. */
    private static int colourOf(File image) throws IOException {
        byte[] bytes = Files.readAllBytes(image.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(0, 0);
    }

    private static int colourOf(String image) throws IOException {
        // The path is relative to the test's working directory, where the server's image files
        // sit.
        return colourOf(new File("stubs/server/wallpaperapi/images/" + image));
    }

    private static boolean shows(ImageView view, int colour) {
        // Anything other than a BitmapDrawable, such as an empty view, never matches.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour;
    }

    /** The page of the pager whose image shows the colour, once it has loaded. */
    private static View pageShowing(ViewPager pager, int colour) throws Exception {
        // A one-element array, because the lambda may only write through an effectively final
        // variable.
        View[] page = new View[1];
        waitFor(() -> {
            // Every child is searched, because ViewPager also keeps neighbouring pages as children
            // and their order need not follow page order.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (shows(pager.getChildAt(i).findViewById(R.id.detailImage), colour)) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void opensOnTheTappedWallpaper() throws Exception {
        DetailActivity detail = openFromBlue(2);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        assertEquals("23", Constants.arrayListDetail.get(pager.getCurrentItem()).wallpaper_id);
        int blue03 = colourOf("blue-03.png");
        // Checked on the page showing blue-03, which shows that the success callback hid its own
        // progress bar.
        assertEquals(View.GONE, pageShowing(pager, blue03).findViewById(R.id.progressBar).getVisibility());
        // The background loads separately through showBackground, so it is awaited on its own.
        waitFor(() -> shows(detail.findViewById(R.id.detailBackground), blue03));

        detail.findViewById(R.id.detailBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSwipedToWallpaperIsSetAndSaved() throws Exception {
        DetailActivity detail = openFromBlue(0);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // setCurrentItem fires the page-change listener just as a swipe does, so the background
        // must follow to blue-02.
        pager.setCurrentItem(1);
        int blue02 = colourOf("blue-02.png");
        View page = pageShowing(pager, blue02);
        waitFor(() -> shows(detail.findViewById(R.id.detailBackground), blue02));

        page.findViewById(R.id.detailSet).performClick();
        waitFor(() -> detail.getString(R.string.wallpaper_set).equals(ShadowToast.getTextOfLatestToast()));
        // Robolectric's WallpaperManager shadow keeps the bitmap given to setBitmap, and it is
        // read back here for the system wallpaper.
        assertEquals(blue02, shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        page.findViewById(R.id.detailSave).performClick();
        waitFor(() -> detail.getString(R.string.wallpaper_saved).equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 of Blue is wallpaper 22, so the save writes 22.png in the app's external
        // Pictures directory.
        File saved = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "22.png");
        assertEquals(blue02, colourOf(saved));
    }

    @Test
    public void everyOpeningAndPageChangeCountsTowardsTheInterstitial() throws Exception {
        // The open count starts one short, so this opening reaches the threshold and resets to 0;
        // the slide count starts two short, so it needs two page changes.
        Constants.wallpaperOpenCount = Constants.wallpaperOpenShow - 1;
        Constants.wallpaperSlideCount = Constants.wallpaperSlideShow - 2;
        DetailActivity detail = openFromBlue(2);
        assertEquals(0, Constants.wallpaperOpenCount);
        // Opening at a later page is no page change.
        assertEquals(Constants.wallpaperSlideShow - 2, Constants.wallpaperSlideCount);

        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Going from page 2 to page 0 is one change; moving to page 1 then reaches the threshold
        // and the count returns to 0.
        pager.setCurrentItem(0);
        assertEquals(Constants.wallpaperSlideShow - 1, Constants.wallpaperSlideCount);
        pager.setCurrentItem(1);
        assertEquals(0, Constants.wallpaperSlideCount);
        // This second opening counts from 0 to 1.
        openFromBlue(0);
        assertEquals(1, Constants.wallpaperOpenCount);
    }

    @Test
    public void aClosedDetailScreenIsNotKeptForLaterInterstitials() throws Exception {
        Constants.wallpaperOpenCount = Constants.wallpaperOpenShow - 1;
        // The open count is set one short so that this start loads an interstitial with this
        // activity.
        ActivityController<DetailActivity> first = startFromBlue(0);
        pageShowing(first.get().findViewById(R.id.view_pager), colourOf("blue-01.png"));
        WeakReference<DetailActivity> closed = new WeakReference<>(first.get());
        // Nulling the local after destroy leaves the WeakReference as the test's only reference to
        // the activity.
        first.pause().stop().destroy();
        first = null;

        // A second screen then loads its own interstitial, and the old screen must still be
        // collectable after that.
        Constants.wallpaperOpenCount = Constants.wallpaperOpenShow - 1;
        openFromBlue(1);
        // Collection is requested up to 50 times, 20 ms apart, because System.gc() is only a
        // request.
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }
}
