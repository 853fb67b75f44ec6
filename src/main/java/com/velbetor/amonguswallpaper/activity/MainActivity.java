/*
 * Sets the layout with a two-column grid and asks Loader for the categories. When they arrive, the
 * callback puts an AdapterCategory on the grid; until then the grid has no adapter and shows
 * nothing.
 */
package com.velbetor.amonguswallpaper.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velbetor.amonguswallpaper.adapter.AdapterCategory;
import com.velbetor.amonguswallpaper.base.BaseActivity;
import com.velbetor.amonguswallpaper.databinding.ActivityMainBinding;
import com.velbetor.amonguswallpaper.utils.Loader;

/**
 * The start: lists the categories; tapping one opens its wallpapers.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void onStarting() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Loader.getInstance(this).loadCategory(arrayList -> binding.recyclerView.setAdapter(new AdapterCategory(this, arrayList)));
    }
}
