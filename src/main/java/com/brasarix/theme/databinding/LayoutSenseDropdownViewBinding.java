/*
 * Binds the layout_sense_dropdown_view layout, a ConstraintLayout holding a label, a Spinner, a
 * chevron, an underline and a click view. bind resolves the children one id at a time and stops at
 * the first that is absent, turning its id into a resource name for the exception message. A
 * binding is built only when all five are found.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Contains a TextView for the text and a spinner.
 */
public final class LayoutSenseDropdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View clickView;

  /**
   * Same object as rootView; getRoot() and container return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView underline;

  private LayoutSenseDropdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View clickView, @NonNull ConstraintLayout container,
      @NonNull SenseTextView label, @NonNull Spinner spinner, @NonNull ImageView underline) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.clickView = clickView;
    this.container = container;
    this.label = label;
    this.spinner = spinner;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without attaching; attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sense_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseDropdownViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The root serves as container. This cast sits between lookups, so if chevron or click_view
      // is absent, the missing-id exception is thrown before a non-ConstraintLayout root could
      // fail here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields are non-null as annotated.
      return new LayoutSenseDropdownViewBinding((ConstraintLayout) rootView, chevron, clickView,
          container, label, spinner, underline);
    }
    // Reached only through break, with id holding the last value assigned: for example,
    // R.id.spinner when label was found but spinner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
