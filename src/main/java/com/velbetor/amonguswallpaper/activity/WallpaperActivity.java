/*
 * Shows a paged three-column grid of wallpapers with back and search buttons and a banner ad.
 * onStarting inflates the binding first because every init step reads views from it. It then wires
 * the clicks, builds the list and starts the first load, and finally adds the banner. Each load
 * asks Loader for the current page, and its callback appends the batch, records the server total
 * and moves page forward. The scroll listener compares the list size with that total to decide
 * whether to fetch again.
 */
package com.velbetor.amonguswallpaper.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velbetor.amonguswallpaper.adapter.AdapterWallpaper;
import com.velbetor.amonguswallpaper.base.BaseActivity;
import com.velbetor.amonguswallpaper.databinding.ActivityWallpaperBinding;
import com.velbetor.amonguswallpaper.model.ModelWallpaper;
import com.velbetor.amonguswallpaper.utils.Constants;
import com.velbetor.amonguswallpaper.utils.Loader;
import com.velbetor.amonguswallpaper.utils.RecyclerViewScrollListener;

import java.util.ArrayList;

public class WallpaperActivity extends BaseActivity {

    private ActivityWallpaperBinding binding;
    private AdapterWallpaper adapterWallpaper;
    /**
     * Next page to request, starting at 1. It only advances inside the success callback, so a
     * request that never succeeds is asked for again with the same number.
     */
    private int page = 1;
    /**
     * Total reported by the last successful load; it stays zero until the first callback arrives.
     */
    private int totalPost;

    @Override
    protected void beforeOnCreate() {

    }


    @Override
    protected void onStarting() {
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initRecyclerView();
        initBanner();

    }

    private void initBanner() {

        // The banner uses the id from Constants and a fixed 50dp height, and it is only requested
        // after it has been attached to its container.
        AdView adView = new AdView(this, Constants.FacebookAds.facebook_banner_id, AdSize.BANNER_HEIGHT_50);

        //add the ADView to the view...
        binding.adsView.addView(adView);
        adView.loadAd();

    }

    private void initRecyclerView() {


        adapterWallpaper = new AdapterWallpaper(this, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // A wallpaper takes one of the three columns, while the null loading row spans all three
        // so the spinner gets its own full-width line.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapterWallpaper.getItemViewType(position)) {
                    case AdapterWallpaper.VIEW_ITEM:
                        return 1;

                    case AdapterWallpaper.VIEW_PROGRESS:
                        return 3;

                    default:
                        return -1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapterWallpaper);
        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                // While the list holds no more entries than the reported total, the loading row is
                // dropped and the next page is fetched after a one-second delay. Otherwise only
                // the loading row is removed.
                if (adapterWallpaper.arrayList.size() <= totalPost) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapterWallpaper.removeLoading();
                            loadWallpaper();
                        }
                    }, 1000);
                } else {
                    adapterWallpaper.removeLoading();
                }

            }

            @Override
            public void onScrolled(int dy) {

            }
        });

        // The first page is requested once the adapter and listener are attached, so its insert
        // notifications reach a live RecyclerView.
        loadWallpaper();

    }


    private void initView() {

        binding.toolbarBack.setOnClickListener(view -> finish());

        binding.search.setOnClickListener(view -> startActivity(new Intent(WallpaperActivity.this, ActivitySearch.class)));

    }

    private void loadWallpaper() {
        Loader.getInstance(this).loadWallpaper(page, new Loader.WallpaperListener() {
            @Override
            public void onSuccess(ArrayList<ModelWallpaper> arrayList, int total) {
                totalPost = total;
                adapterWallpaper.insertData(arrayList);
                page++;
            }
        });
    }


}
