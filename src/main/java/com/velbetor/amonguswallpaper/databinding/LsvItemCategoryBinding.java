/*
 * Binds the views of the lsv_item_category layout, a CardView, a category image and a category
 * title, to typed fields under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind checks each child by ID in a fixed order and returns a binding only when all
 * three are present. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

public final class LsvItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  private LsvItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView categoryImage,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the next step adds the root to parent, so parent must then be
    // non-null; with false, parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.lsv_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A break leaves missingId set to the name tried last; e.g. a layout with card_view2 but no
    // categoryImage fails with "categoryImage".
    missingId: {
      missingId = "cardView2";
      CardView cardView2 = rootView.findViewById(R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      missingId = "categoryImage";
      ImageView categoryImage = rootView.findViewById(R.id.categoryImage);
      if (categoryImage == null) {
        break missingId;
      }

      missingId = "categoryTitle";
      TextView categoryTitle = rootView.findViewById(R.id.categoryTitle);
      if (categoryTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root.
      return new LsvItemCategoryBinding((ConstraintLayout) rootView, cardView2, categoryImage,
          categoryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
