/*
 * Sets up a three-column grid and a search bar. Pressing the keyboard's search action hands the
 * typed text to Loader, and its callback puts a new AdapterSearch on the grid, so an earlier
 * search's results are dropped rather than merged.
 */
package com.velbetor.amonguswallpaper.activity;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velbetor.amonguswallpaper.adapter.AdapterSearch;
import com.velbetor.amonguswallpaper.base.BaseActivity;
import com.velbetor.amonguswallpaper.databinding.ActivitySearchBinding;
import com.velbetor.amonguswallpaper.utils.Loader;

/**
 * Searches the wallpapers for the word typed in the search bar; each search replaces the results.
 */
public class ActivitySearch extends BaseActivity {

    private ActivitySearchBinding binding;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void onStarting() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.searchBar.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Other editor actions return false so the system handles them as usual; only the
            // search action is consumed here.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            Loader.getInstance(this).loadSearch(textView.getText().toString(),
                    (arrayList, totalpost) -> binding.recyclerView.setAdapter(new AdapterSearch(this, arrayList)));
            return true;
        });
    }
}
