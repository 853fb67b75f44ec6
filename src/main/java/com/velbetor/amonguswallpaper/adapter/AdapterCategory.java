/*
 * Binds categories to grid cells, each showing a Picasso-loaded image with a placeholder and the
 * category name. Tapping a cell stores that category's id in the static
 * Constants.SharedValue.LAST_CATEGORY and then opens WallpaperActivity. The choice therefore
 * reaches the next screen through shared state rather than through the Intent.
 */
package com.velbetor.amonguswallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetor.amonguswallpaper.R;
import com.velbetor.amonguswallpaper.activity.WallpaperActivity;
import com.velbetor.amonguswallpaper.model.ModelCategory;
import com.velbetor.amonguswallpaper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so any change the caller makes to this list shows up here only once a
     * notify method is called.
     */
    private ArrayList<ModelCategory> arrayList;

    public AdapterCategory(Context context, ArrayList<ModelCategory> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so the layout
        // manager supplies its defaults; the lint warning about this is suppressed.
        @SuppressLint("InflateParams")
        View view = View.inflate(parent.getContext(), R.layout.lsv_item_category, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ModelCategory modelCategory = arrayList.get(position);

        Picasso.get().load(modelCategory.category_image).placeholder(R.drawable.placeholder).into(holder.categoryImage);

        holder.categoryTitle.setText(modelCategory.category_name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Written before startActivity so the id is already in place when the next screen
                // is created; a later tap overwrites it.
                Constants.SharedValue.LAST_CATEGORY = modelCategory.category_id;

                context.startActivity(new Intent(context, WallpaperActivity.class));

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView categoryImage;
        TextView categoryTitle;

        ViewHolder(View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.categoryImage);
            categoryTitle = itemView.findViewById(R.id.categoryTitle);

        }
    }

}
