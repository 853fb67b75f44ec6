/*
 * Backs the paged wallpaper grid: getItemViewType turns each non-null entry into a thumbnail cell
 * and each null entry into a progress row. insertData appends a batch and adds a trailing null
 * when the batch is full-sized, and removeLoading takes the nulls out again before the next page
 * is appended. A tap hands a window of nearby wallpapers to the detail screen through static
 * fields in Constants, the same way the search adapter does.
 */
package com.velbetor.amonguswallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.App;
import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.activity.DetailActivity;
import com.velbetor.amonguswallpaper.model.ModelWallpaper;
import com.velbetor.amonguswallpaper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterWallpaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


	/**
	 * getItemViewType returns one of these two values, and the activity's span lookup gives
	 * VIEW_ITEM one column and VIEW_PROGRESS the full width.
	 */
	public static final int VIEW_ITEM = 0;
	public static final int VIEW_PROGRESS = 1;

	private Context context;
	public ArrayList<ModelWallpaper> arrayList;

	public AdapterWallpaper(Context context, ArrayList<ModelWallpaper> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		RecyclerView.ViewHolder holder;
		@SuppressLint("InflateParams") View view;
		// Any type other than VIEW_ITEM gets the progress layout, whose holder binds nothing.
		if (viewType == VIEW_ITEM) {
			view = View.inflate(parent.getContext(), R.layout.lsv_item_wallpaper, null);
			holder = new OriginalViewHolder(view);
		} else {
			view = View.inflate(parent.getContext(), R.layout.lsv_item_progress, null);
			holder = new ProgressViewHolder(view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// For the progress row this entry is null, and it is only dereferenced inside the
		// OriginalViewHolder branch.
		final ModelWallpaper wallpaper = arrayList.get(position);
		if (holder instanceof OriginalViewHolder) {
			OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;

			App.getInstance().newLog(wallpaper.wallpaper_image_thumb);

			Picasso.get().load(wallpaper.wallpaper_image_thumb).placeholder(R.drawable.placeholder).into(originalViewHolder.wallpaperImage);

			originalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					Constants.arrayListDetail = clearProgress(position);

					if (position == 0) {
						Constants.SharedValue.LAST_WALLPAPER_POSITION = 0;
					} else {
						Constants.SharedValue.LAST_WALLPAPER_POSITION = 1;
					}

					context.startActivity(new Intent(context, DetailActivity.class));

				}
			});
		}
	}

	/**
	 * Same windowing as in AdapterSearch: it starts one before the tapped item, unless the tap is
	 * at 0, and ends before min(position + 20, size).
	 */
	private ArrayList<ModelWallpaper> clearProgress(int position) {

		ArrayList<ModelWallpaper> tempWallpaper = new ArrayList<>();
		// Example: position 3 in a six-entry list ending in the null loading row, with SLIDE_MAX
		// above six, gives end min(3 + SLIDE_MAX, 6) = 6 and start 2. Indices 2 to 5, minus the
		// null, leave three wallpapers with the tapped one at index 1.
		int size = position + Constants.SLIDE_MAX;
		size = Math.min(size, arrayList.size());

		if (position != 0) {
			position = position - 1;
		}

		for (int i = position; i < size; i++) {
			if (arrayList.get(i) != null)
				tempWallpaper.add(arrayList.get(i));
		}
		return tempWallpaper;
	}

	@Override
	public int getItemCount() {
		return arrayList.size();
	}

	@Override
	public int getItemViewType(int position) {
		return arrayList.get(position) != null ? VIEW_ITEM : VIEW_PROGRESS;
	}

	static class OriginalViewHolder extends RecyclerView.ViewHolder {

		ImageView wallpaperImage;

		OriginalViewHolder(View itemView) {
			super(itemView);

			wallpaperImage = itemView.findViewById(R.id.wallpaperImage);

		}
	}

	static class ProgressViewHolder extends RecyclerView.ViewHolder {

		ProgressViewHolder(View itemView) {
			super(itemView);
		}
	}


	public void insertData(ArrayList<ModelWallpaper> arrayList) {
		// New items go right after the current last entry, so the range notification uses the size
		// taken before addAll. For example, with 12 entries and a batch of 8, the items fill
		// positions 12 to 19 and notifyItemRangeInserted(12, 8) is sent.
		int positionStart = this.arrayList.size();
		this.arrayList.addAll(arrayList);
		notifyItemRangeInserted(positionStart, arrayList.size());

		// a null entry is shown as the loading row
		if (arrayList.size() >= Constants.MAX_LOAD) {
			// Only a batch at least Constants.MAX_LOAD long adds the loading row, and that row is
			// notified at the new last index.
			this.arrayList.add(null);
			notifyItemRangeInserted(getItemCount() - 1, 1);
		}
	}

	public void removeLoading() {
		// Removes each null entry and notifies its position, so the grid drops the spinner before
		// the new items are appended.
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i) == null) {
				arrayList.remove(i);
				notifyItemRemoved(i);
			}
		}
	}
}
