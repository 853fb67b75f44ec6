/*
 * Besides the pager, the current wallpaper's detail image is drawn as the screen background. Two
 * static counters in Constants, one for openings and one for page changes, step up through
 * countToInterstitial, and each loads an interstitial when it reaches its threshold. Each page's
 * save and set buttons go through withOriginal, which downloads the full-size image on a worker
 * thread and then either writes it as a PNG or passes it to WallpaperManager.
 */
package com.velbetor.amonguswallpaper.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.velbetor.amonguswallpaper.App;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.base.BaseActivity;
import com.velbetor.amonguswallpaper.databinding.ActivityDetailBinding;
import com.velbetor.amonguswallpaper.databinding.ViewPagerWallpaperBinding;
import com.velbetor.amonguswallpaper.model.ModelWallpaper;
import com.velbetor.amonguswallpaper.utils.AdsHelpers;
import com.velbetor.amonguswallpaper.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pages over the window of wallpapers in Constants.arrayListDetail, opening at
 * LAST_WALLPAPER_POSITION; each page saves its wallpaper or sets it as the device's.
 */
public class DetailActivity extends BaseActivity {

    private ActivityDetailBinding binding;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void onStarting() {
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.detailBack.setOnClickListener(view -> finish());
        // The adapter reads Constants.arrayListDetail directly, so that list must be filled, and
        // LAST_WALLPAPER_POSITION must be a valid index into it, before this screen starts;
        // showBackground indexes the list with no bounds check.
        binding.viewPager.setAdapter(new WallpaperPagerAdapter());
        // The opening page is set before the listener, so only the user's page changes count.
        binding.viewPager.setCurrentItem(Constants.SharedValue.LAST_WALLPAPER_POSITION);
        // Called by hand because the listener below is not attached yet, so the opening page would
        // otherwise get no background.
        showBackground(Constants.SharedValue.LAST_WALLPAPER_POSITION);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showBackground(position);
                // Example: with wallpaperSlideCount at wallpaperSlideShow - 1, one page change
                // reaches the threshold, loads an interstitial and stores 0.
                Constants.wallpaperSlideCount = countToInterstitial(Constants.wallpaperSlideCount, Constants.wallpaperSlideShow);
            }
        });
        initBanner();

        // Counted once each time onStarting runs, whatever page the screen opens on.
        Constants.wallpaperOpenCount = countToInterstitial(Constants.wallpaperOpenCount, Constants.wallpaperOpenShow);
    }

    private void initBanner() {
        AdView adView = new AdView(this, Constants.FacebookAds.facebook_banner_id, AdSize.BANNER_HEIGHT_50);
        binding.adsView.addView(adView);
        adView.loadAd();
    }

    /**
     * Counts one more opening or page change; at the count that shows an ad, the interstitial
     * loads and the count starts again from 0.
     */
    private int countToInterstitial(int count, int show) {
        count++;
        // Example: count 4 and show 5 gives 5, which is not below 5, so the ad loads and 0 is
        // returned; with show at 1 or less, every call loads.
        if (count < show) {
            return count;
        }
        AdsHelpers.getInstance(this).loadInterstitial(null);
        return 0;
    }

    private void showBackground(int position) {
        // The background uses the detail-size image, not the original. Picasso loads it
        // asynchronously, so the background changes some time after the page does.
        Picasso.get().load(Constants.arrayListDetail.get(position).wallpaper_image_detail).into(binding.detailBackground);
    }

    /**
     * Lets a caller act on the downloaded bitmap and still throw IOException, which withOriginal
     * turns into the error toast.
     */
    private interface OriginalUse {
        void use(Bitmap original) throws IOException;
    }

    /**
     * Fetches the wallpaper's original image off the main thread, hands it on, then toasts done, or
     * the app's error when the fetch or the use fails.
     */
    private void withOriginal(ModelWallpaper wallpaper, OriginalUse originalUse, int done) {
        new Thread(() -> {
            try {
                // Picasso's get() blocks until the bitmap is fetched and throws IOException on
                // failure, which is why this runs on a new thread.
                originalUse.use(Picasso.get().load(wallpaper.wallpaper_image_original).get());
                // Toasts must be shown on the main thread, so both outcomes post back through
                // runOnUiThread.
                runOnUiThread(() -> App.getInstance().newToast(getString(done)));
            } catch (IOException e) {
                App.getInstance().newLog(e.toString());
                runOnUiThread(() -> App.getInstance().ToastError());
            }
        }).start();
    }

    private void save(ModelWallpaper wallpaper, Bitmap original) throws IOException {
        // The file goes in the app's own external Pictures directory and is named by wallpaper id,
        // so saving the same wallpaper again overwrites it; for example, id 22 gives 22.png.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), wallpaper.wallpaper_id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. Try-with-resources closes the
            // stream even when compress throws.
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private class WallpaperPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Read on every call, so the page count follows the shared list.
            return Constants.arrayListDetail.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key object, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Because attachToParent is true, the page is added to the container here, and
            // destroyItem removes that same root view.
            ViewPagerWallpaperBinding page = ViewPagerWallpaperBinding.inflate(getLayoutInflater(), container, true);
            ModelWallpaper wallpaper = Constants.arrayListDetail.get(position);
            // The progress bar is hidden on both success and error, so a failed load does not
            // leave it spinning.
            Picasso.get().load(wallpaper.wallpaper_image_detail).placeholder(R.drawable.placeholder).into(page.detailImage, new Callback() {
                @Override
                public void onSuccess() {
                    page.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    page.progressBar.setVisibility(View.GONE);
                }
            });
            // Both buttons capture this page's wallpaper, so they act on the page they sit on
            // rather than on the pager's current item.
            page.detailSave.setOnClickListener(view -> withOriginal(wallpaper, original -> save(wallpaper, original), R.string.wallpaper_saved));
            page.detailSet.setOnClickListener(view -> withOriginal(wallpaper, original -> WallpaperManager.getInstance(DetailActivity.this).setBitmap(original), R.string.wallpaper_set));
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
