/*
 * Holds typed references to the three views of the password layout, so callers avoid repeated ID
 * lookups. inflate adds the layout's views straight into a required parent and then hands that
 * parent to bind. bind looks up each required child by ID and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSensePasswordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SenseEditText passwordEditText;

  @NonNull
  public final SenseTextInputLayout passwordInputLayout;

  @NonNull
  public final SenseTextView togglePasswordVisibility;

  private LayoutSensePasswordViewBinding(@NonNull View rootView,
      @NonNull SenseEditText passwordEditText, @NonNull SenseTextInputLayout passwordInputLayout,
      @NonNull SenseTextView togglePasswordVisibility) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.togglePasswordVisibility = togglePasswordVisibility;
  }

  /**
   * When the binding comes from inflate, the root returned here is the parent that was passed in,
   * not a view the layout created.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation,
    // because the layout has nowhere else to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent itself,
    // not the inflate result, is bound as the root.
    inflater.inflate(R.layout.layout_sense_password_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSensePasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the failed lookup. For example, with the
    // edit text present but the input layout absent, the message names password_input_layout.
    missingId: {
      id = R.id.password_edit_text;
      SenseEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      SenseTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.toggle_password_visibility;
      SenseTextView togglePasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (togglePasswordVisibility == null) {
        break missingId;
      }

      return new LayoutSensePasswordViewBinding(rootView, passwordEditText, passwordInputLayout,
          togglePasswordVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
