/*
 * Binds the radio-button layout, a FrameLayout root holding one ImageView, to typed fields.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind, which throws when the image view is missing.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;

public final class LayoutSenseRadioButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout as rootView, since both come from casting the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView radioButton;

  private LayoutSenseRadioButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sense_radio_button, parent, false);
    // parent is marked @Nullable but is dereferenced here, so callers asking for attachment must
    // supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before the child
      // lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new LayoutSenseRadioButtonBinding((FrameLayout) rootView, container, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
