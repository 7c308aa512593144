/*
 * Binds a value-selector row: a type icon, a label, a value text, a chevron and a divider inside a
 * ConstraintLayout root. inflate produces the detached layout, attaches it when asked, and hands
 * it to bind. bind looks up the five children by id and builds the binding only if every one is
 * present. Otherwise it throws with the missing view's resource name.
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

public final class LayoutSenseValueSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View divider;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final SenseTextView value;

  private LayoutSenseValueSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View divider, @NonNull SenseTextView label,
      @NonNull ImageView typeIcon, @NonNull SenseTextView value) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.divider = divider;
    this.label = label;
    this.typeIcon = typeIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseValueSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseValueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.layout_sense_value_selector, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseValueSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run chevron, divider, label, type_icon, value. A break leaves id on the first absent
    // one.
    missingId: {
      id = R.id.chevron;
      // The found view is cast to ImageView at this assignment. A view of another class with this
      // id throws ClassCastException rather than causing a break.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.value;
      SenseTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutSenseValueSelectorBinding((ConstraintLayout) rootView, chevron, divider,
          label, typeIcon, value);
    }
    // getResourceName converts the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
