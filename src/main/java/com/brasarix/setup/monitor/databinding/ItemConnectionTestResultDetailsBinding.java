/*
 * Binds the item_connection_test_result_details layout, holding its message and name text views
 * plus the root ConstraintLayout, which is exposed a second time as partnerContainer. Both inflate
 * overloads end in bind, which requires message and name to be present and reports the first
 * absent one by resource name.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemConnectionTestResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView message;

  @NonNull
  public final SenseTextView name;

  @NonNull
  public final ConstraintLayout partnerContainer;

  private ItemConnectionTestResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView message, @NonNull SenseTextView name,
      @NonNull ConstraintLayout partnerContainer) {
    this.rootView = rootView;
    this.message = message;
    this.name = name;
    this.partnerContainer = partnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connection_test_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionTestResultDetailsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // Only two lookups can fail here. If message is missing, the name check never runs, so in that
    // case the exception always names message.
    missingId: {
      id = R.id.message;
      SenseTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      SenseTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root doubles as partnerContainer without a lookup. This cast and the one below both
      // fail with a ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout partnerContainer = (ConstraintLayout) rootView;

      return new ItemConnectionTestResultDetailsBinding((ConstraintLayout) rootView, message, name,
          partnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
