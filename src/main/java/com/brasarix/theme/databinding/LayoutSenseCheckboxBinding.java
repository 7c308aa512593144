/*
 * Binds layout_sense_checkbox, whose root is a single ImageView. The checkbox field and getRoot()
 * return that same view, so no child lookup is needed.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.theme.R;

public final class LayoutSenseCheckboxBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView checkbox;

  private LayoutSenseCheckboxBinding(@NonNull ImageView rootView, @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the view is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sense_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not an ImageView, this cast throws ClassCastException. Because the
    // null check comes first, a null root yields a NullPointerException naming rootView instead.
    ImageView checkbox = (ImageView) rootView;

    return new LayoutSenseCheckboxBinding((ImageView) rootView, checkbox);
  }
}
