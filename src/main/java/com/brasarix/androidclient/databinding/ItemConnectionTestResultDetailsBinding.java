/*
 * Binds the item_connection_test_result_details layout, which has a message text, a name text and
 * its root ConstraintLayout. Both inflate overloads lead to bind. bind finds message and then
 * name, and throws with the first missing id's resource name if either is absent.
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

public final class ItemConnectionTestResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView message;

  @NonNull
  public final SenseTextView name;

  /**
   * Not a child view: bind assigns the cast root to this field, so it equals what getRoot returns.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only if attachToParent is true, which
    // keeps the returned root as the layout's own root.
    View root = inflater.inflate(R.layout.item_connection_test_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionTestResultDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in the order message, name. If both are missing, only message is reported.
    missingId: {
      SenseTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }
      SenseTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // The cast happens only after both texts are found, so a root that is not a ConstraintLayout
      // throws a ClassCastException here rather than an error about a missing id.
      ConstraintLayout partnerContainer = (ConstraintLayout) rootView;
      return new ItemConnectionTestResultDetailsBinding((ConstraintLayout) rootView, message, name,
          partnerContainer);
    }
    // Gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
