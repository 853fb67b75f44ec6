/*
 * Shows search results as wallpaper thumbnails and opens the detail screen on a tap. The tap
 * builds a window of results around the tapped item with clearProgress and publishes it in the
 * static Constants.arrayListDetail. It also records in LAST_WALLPAPER_POSITION where the tapped
 * item sits inside that window, so both values travel through shared state instead of the Intent.
 */
package com.velbetor.amonguswallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.activity.DetailActivity;
import com.velbetor.amonguswallpaper.model.ModelWallpaper;
import com.velbetor.amonguswallpaper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.ViewHolder> {

	private Context context;
	/**
	 * Public so callers can change the list directly, but they must notify the adapter themselves.
	 */
	public ArrayList<ModelWallpaper> arrayList;

	public AdapterSearch(Context context, ArrayList<ModelWallpaper> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		@SuppressLint("InflateParams") View view = View.inflate(parent.getContext(), R.layout.lsv_item_wallpaper, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		final ModelWallpaper wallpaper = arrayList.get(position);

		Picasso.get().load(wallpaper.wallpaper_image_thumb).placeholder(R.drawable.placeholder).into(holder.wallpaperImage);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Constants.arrayListDetail = clearProgress(position);

				// The window starts at the tapped item when it is first and one item earlier
				// otherwise, so the tapped wallpaper ends up at index 0 or 1 of the window.
				if (position == 0) {
					Constants.SharedValue.LAST_WALLPAPER_POSITION = 0;
				} else {
					Constants.SharedValue.LAST_WALLPAPER_POSITION = 1;
				}

				context.startActivity(new Intent(context, DetailActivity.class));

			}
		});

	}

	/**
	 * Returns a slice of up to about 20 items around the tap, skipping nulls. Example: position 5
	 * with 100 items gives indices 4 to 24; position 0 gives 0 to 19.
	 */
	private ArrayList<ModelWallpaper> clearProgress(int position) {

		ArrayList<ModelWallpaper> tempWallpaper = new ArrayList<>();

		// The end is computed from the original position before the start is moved back, so a
		// window for any position other than 0 holds one extra item when the list is long enough.
		int size = position + Constants.SLIDE_MAX;
		size = Math.min(size, arrayList.size());

		if (position != 0) {
			position = position - 1;
		}

		for (int i = position; i < size; i++) {
			// Null entries are skipped so a loading placeholder never reaches the detail list,
			// which can make the window shorter than expected.
			if (arrayList.get(i) != null)
				tempWallpaper.add(arrayList.get(i));
		}
		return tempWallpaper;
	}

	@Override
	public int getItemCount() {
		return arrayList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		ImageView wallpaperImage;

		ViewHolder(View itemView) {
			super(itemView);

			wallpaperImage = itemView.findViewById(R.id.wallpaperImage);

		}
	}

}
