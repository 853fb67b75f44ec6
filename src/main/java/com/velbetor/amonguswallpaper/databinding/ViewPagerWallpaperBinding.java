/*
 * Binds the views of the view_pager_wallpaper layout, an image, save and set text views and a
 * progress bar, to typed fields under a RelativeLayout root. inflate builds the tree from the
 * layout and hands its root to bind. bind looks the four children up by ID in order and returns a
 * binding only if all are found. The first absent child ends the lookups with a
 * NullPointerException naming its field.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

public final class ViewPagerWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailSave;

  @NonNull
  public final TextView detailSet;

  @NonNull
  public final ProgressBar progressBar;

  private ViewPagerWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailImage, @NonNull TextView detailSave, @NonNull TextView detailSet,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.detailImage = detailImage;
    this.detailSave = detailSave;
    this.detailSet = detailSet;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout parameters;
    // the explicit addView below then needs parent non-null.
    View root = inflater.inflate(R.layout.view_pager_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each break skips the return; e.g. a layout lacking R.id.detailSet reports "detailSet", and
    // progressBar is then never looked up.
    missingId: {
      missingId = "detailImage";
      ImageView detailImage = rootView.findViewById(R.id.detailImage);
      if (detailImage == null) {
        break missingId;
      }

      missingId = "detailSave";
      TextView detailSave = rootView.findViewById(R.id.detailSave);
      if (detailSave == null) {
        break missingId;
      }

      missingId = "detailSet";
      TextView detailSet = rootView.findViewById(R.id.detailSet);
      if (detailSet == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be one.
      return new ViewPagerWallpaperBinding((RelativeLayout) rootView, detailImage, detailSave,
          detailSet, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
