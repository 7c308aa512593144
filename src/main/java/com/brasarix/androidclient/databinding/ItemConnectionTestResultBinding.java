/*
 * Binds one row of the item_connection_test_result layout: an icon, a name, a target, a value and
 * the value's container. inflate produces the view and defers to bind. bind looks up the five
 * children in a set order and throws a NullPointerException naming the first absent id. The
 * partnerContainer field is the root layout itself, not a child found by lookup.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemConnectionTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView name;

  @NonNull
  public final ConstraintLayout partnerContainer;

  @NonNull
  public final SenseTextView target;

  @NonNull
  public final SenseTextView value;

  /**
   * Typed only as View, so whatever view carries R.id.value_container is accepted, with no cast to
   * a narrower class.
   */
  @NonNull
  public final View valueContainer;

  private ItemConnectionTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull SenseTextView name,
      @NonNull ConstraintLayout partnerContainer, @NonNull SenseTextView target,
      @NonNull SenseTextView value, @NonNull View valueContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.partnerContainer = partnerContainer;
    this.target = target;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_connection_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, name, target, value, value_container. The first one missing decides the
    // reported id.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      SenseTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // The root is cast here, between the name and target lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException only once icon and name are found.
      ConstraintLayout partnerContainer = (ConstraintLayout) rootView;
      SenseTextView target = ViewBindings.findChildViewById(rootView, R.id.target);
      if (target == null) {
        id = R.id.target;
        break missingId;
      }
      SenseTextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }
      View valueContainer = ViewBindings.findChildViewById(rootView, R.id.value_container);
      if (valueContainer == null) {
        id = R.id.value_container;
        break missingId;
      }
      // rootView and partnerContainer refer to the same object, so changes through either affect
      // the whole row.
      return new ItemConnectionTestResultBinding((ConstraintLayout) rootView, icon, name,
          partnerContainer, target, value, valueContainer);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
