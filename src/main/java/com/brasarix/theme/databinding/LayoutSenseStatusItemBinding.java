/*
 * Binds the status-item layout, a ConstraintLayout root, to typed fields for a barrier, a check
 * image, a loading spinner and a value label. inflate creates the root detached, adds it to the
 * parent only on request, and hands it to bind. bind looks up all four children by ID in field
 * order and throws, naming the first one missing. The root is exposed only through getRoot, with
 * no separate container field.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is a ConstraintLayout helper, yet bind requires it by ID just like the visible
   * children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final SenseTextView statusValue;

  private LayoutSenseStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView check,
      @NonNull ContentLoadingProgressBar loading, @NonNull SenseTextView statusValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.check = check;
    this.loading = loading;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params only; nothing is attached until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_sense_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id at the failing view. For example, when
    // barrier and check exist but loading does not, the message names loading.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.status_value;
      SenseTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutSenseStatusItemBinding((ConstraintLayout) rootView, barrier, check, loading,
          statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
