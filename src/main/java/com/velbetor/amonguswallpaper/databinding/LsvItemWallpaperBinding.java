/*
 * Binds the lsv_item_wallpaper layout's single image view to a typed field under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind returns a
 * binding if R.id.wallpaperImage is found and otherwise throws a NullPointerException naming
 * wallpaperImage.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

public final class LsvItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wallpaperImage;

  private LsvItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attachment happens through the explicit
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lsv_item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // With one lookup, the throw can only report wallpaperImage.
    missingId: {
      missingId = "wallpaperImage";
      ImageView wallpaperImage = rootView.findViewById(R.id.wallpaperImage);
      if (wallpaperImage == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires a ConstraintLayout root.
      return new LsvItemWallpaperBinding((ConstraintLayout) rootView, wallpaperImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
