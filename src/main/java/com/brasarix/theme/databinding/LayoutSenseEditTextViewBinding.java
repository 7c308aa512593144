/*
 * Binds layout_sense_edit_text_view, a ConstraintLayout with a clear icon, a SenseEditText, a
 * SenseTextInputLayout floating hint and a top divider. inflate produces the view tree and
 * delegates to bind. bind looks the four children up by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;

public final class LayoutSenseEditTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final SenseEditText editText;

  @NonNull
  public final SenseTextInputLayout editTextFloatingHint;

  @NonNull
  public final View topDivider;

  private LayoutSenseEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clear, @NonNull SenseEditText editText,
      @NonNull SenseTextInputLayout editTextFloatingHint, @NonNull View topDivider) {
    this.rootView = rootView;
    this.clear = clear;
    this.editText = editText;
    this.editTextFloatingHint = editTextFloatingHint;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sense_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit_text;
      SenseEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_floating_hint;
      // The assignment also checks the view's class, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-id exception.
      SenseTextInputLayout editTextFloatingHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextFloatingHint == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type surfaces only
      // once every child has been found.
      return new LayoutSenseEditTextViewBinding((ConstraintLayout) rootView, clear, editText,
          editTextFloatingHint, topDivider);
    }
    // With clear and edit_text present but the hint absent, id holds R.id.edit_text_floating_hint,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
