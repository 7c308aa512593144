/*
 * Holds typed references to the views of a progress-bar layout. inflate creates the view tree and
 * passes its root to bind. bind finds each required child by id and then either builds the binding
 * or throws, naming the first id it could not find. The root also serves as the container field,
 * so both refer to the same ConstraintLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBkg;

  @NonNull
  public final SenseTextView progressPercent;

  private LayoutSenseProgressBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View progress, @NonNull View progressBkg,
      @NonNull SenseTextView progressPercent) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.progressBkg = progressBkg;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated layout root; parent still supplies
    // the layout params. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_sense_progress_bar_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseProgressBarViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      // No lookup is done for container. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bkg;
      View progressBkg = ViewBindings.findChildViewById(rootView, id);
      if (progressBkg == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      SenseTextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      return new LayoutSenseProgressBarViewBinding((ConstraintLayout) rootView, container, progress,
          progressBkg, progressPercent);
    }
    // getResourceName turns the int id into package:id/name form; a missing progress_bkg, for
    // example, is reported as ...:id/progress_bkg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
