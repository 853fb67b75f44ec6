/*
 * Binds the views of the activity_detail layout to typed fields: an ads container, two image
 * views, a toolbar and a BSCarouselViewPager. Both inflate overloads build the tree from that
 * layout and hand its root to bind. bind looks up each child by ID in a fixed order. It either
 * returns a binding holding all five or throws a NullPointerException naming the first one absent.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbetor.amonguswallpaper.R;

import uc.benkkstudio.bscarouselviewpager.BSCarouselViewPager;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsView;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final ImageView detailBackground;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BSCarouselViewPager viewPager;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsView,
      @NonNull ImageView detailBack, @NonNull ImageView detailBackground,
      @NonNull ConstraintLayout toolbar, @NonNull BSCarouselViewPager viewPager) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.detailBack = detailBack;
    this.detailBackground = detailBackground;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a root that is not attached anywhere and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the parent's layout parameters apply to the
    // root, while attaching stays under the caller's control; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Every break jumps past the return to the throw below. missingId then holds the name set just
    // before the failed lookup, for example "toolbar" when R.id.toolbar is absent.
    missingId: {
      missingId = "adsView";
      LinearLayout adsView = rootView.findViewById(R.id.ads_view);
      if (adsView == null) {
        break missingId;
      }

      missingId = "detailBack";
      ImageView detailBack = rootView.findViewById(R.id.detailBack);
      if (detailBack == null) {
        break missingId;
      }

      missingId = "detailBackground";
      ImageView detailBackground = rootView.findViewById(R.id.detailBackground);
      if (detailBackground == null) {
        break missingId;
      }

      missingId = "toolbar";
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewPager";
      BSCarouselViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDetailBinding((ConstraintLayout) rootView, adsView, detailBack,
          detailBackground, toolbar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
