/*
 * Wraps the root of the lsv_item_progress layout, a ConstraintLayout with no child views bound to
 * fields. inflate builds the tree from the layout and passes the root to bind, which only checks
 * the root for null and casts it.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

public final class LsvItemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LsvItemProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemProgressBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure case is a null root, reported by the parameter
    // name rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LsvItemProgressBinding((ConstraintLayout) rootView);
  }
}
