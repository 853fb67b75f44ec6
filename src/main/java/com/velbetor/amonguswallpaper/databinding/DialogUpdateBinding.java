/*
 * Binds the views of the dialog_update layout, a button, a Lottie animation view and a message
 * TextView, to typed fields under a LinearLayout root. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first one absent, so a returned binding always holds all three.
 */
package com.velbetor.amonguswallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbetor.amonguswallpaper.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView updateMessage;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button allowButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.animationView = animationView;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A null lookup breaks to the throw after this block, where missingId names that lookup, e.g.
    // "animationView" when R.id.animation_view is absent.
    missingId: {
      missingId = "allowButton";
      Button allowButton = rootView.findViewById(R.id.allow_button);
      if (allowButton == null) {
        break missingId;
      }

      missingId = "animationView";
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      missingId = "updateMessage";
      TextView updateMessage = rootView.findViewById(R.id.update_message);
      if (updateMessage == null) {
        break missingId;
      }

      // Unlike the activity bindings, this root is cast to LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, allowButton, animationView,
          updateMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
