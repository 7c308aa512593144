/*
 * Binds one row of the item_connection_test_result layout: an icon, name, target and value text
 * views, and a value container, all under a ConstraintLayout root. bind walks the required ids in
 * a fixed order and stops at the first one missing. Otherwise it constructs the binding with every
 * field non-null.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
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
   * Typed as a plain View, so callers must cast it to use any widget-specific methods.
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
    View root = inflater.inflate(R.layout.item_connection_test_result, parent, false);
    // Adding the root after inflation, rather than letting the inflater attach it, keeps the
    // returned view as the inflated root instead of the parent, and that root is what bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionTestResultBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById searches only the root's descendants, so an id placed on the root itself
      // would never match here.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      SenseTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // partnerContainer is not looked up: it is the root itself cast to ConstraintLayout, so this
      // field and getRoot() return the same object. No id is assigned for it, which causes no
      // problem because the next step sets id again before any break.
      ConstraintLayout partnerContainer = (ConstraintLayout) rootView;

      id = R.id.target;
      SenseTextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.value;
      SenseTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_container;
      View valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      return new ItemConnectionTestResultBinding((ConstraintLayout) rootView, icon, name,
          partnerContainer, target, value, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
