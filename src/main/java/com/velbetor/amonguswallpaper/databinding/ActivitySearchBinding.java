/*
 * Binds the views of the activity_search layout, a CardView, a RecyclerView and an
 * AutoCompleteTextView search bar, to typed fields under a ConstraintLayout root. inflate builds
 * the tree from the layout and hands its root to bind. bind looks up each child by ID in
 * declaration order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoCompleteTextView searchBar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull RecyclerView recyclerView,
      @NonNull AutoCompleteTextView searchBar) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is assigned before each lookup so that, after a break, the throw reports that
    // lookup; e.g. a layout lacking R.id.search_bar fails with "searchBar".
    missingId: {
      missingId = "cardSearch";
      CardView cardSearch = rootView.findViewById(R.id.card_search);
      if (cardSearch == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "searchBar";
      AutoCompleteTextView searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cardSearch, recyclerView,
          searchBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
