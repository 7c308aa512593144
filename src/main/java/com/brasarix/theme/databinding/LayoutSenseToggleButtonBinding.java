/*
 * Binds the toggle-button layout to typed fields for its ConstraintLayout root, which is exposed
 * both through getRoot and as container, and for two child views, inner and outter. inflate
 * creates the root detached, optionally adds it to a parent, and passes it to bind. bind fails
 * with an exception naming the first child ID it cannot find.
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

public final class LayoutSenseToggleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View inner;

  @NonNull
  public final View outter;

  private LayoutSenseToggleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View inner, @NonNull View outter) {
    this.rootView = rootView;
    this.container = container;
    this.inner = inner;
    this.outter = outter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.layout_sense_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast once here, and the constructor receives that same object twice.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.inner;
      View inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      // This is reached only when inner was found. If outter is absent, id now holds R.id.outter
      // for the message.
      id = R.id.outter;
      View outter = ViewBindings.findChildViewById(rootView, id);
      if (outter == null) {
        break missingId;
      }

      return new LayoutSenseToggleButtonBinding((ConstraintLayout) rootView, container, inner,
          outter);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
