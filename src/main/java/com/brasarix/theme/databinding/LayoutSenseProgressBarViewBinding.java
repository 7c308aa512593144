/*
 * Binds the progress-bar layout, whose root is a ConstraintLayout, to typed fields for the root,
 * the progress and background views and the percent label. Both inflate overloads inflate the
 * layout detached, add the root to a parent only on request, and pass the root to bind. bind
 * resolves each child by ID in a fixed order and throws on the first one missing.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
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
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // root is added by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sense_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseProgressBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bind is handed a view that is not a ConstraintLayout, this cast throws
      // ClassCastException before any child lookup.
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
    // This is reached only through a break, and id still holds the failed lookup. With progress
    // found and progress_bkg absent, the message names progress_bkg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
