/*
 * Wraps the views of R.layout.layout_power_flow. The inflate methods build the view tree and hand
 * its root to bind, and bind looks up nine required children by ID. bind stores those children,
 * with the root itself, in final fields. A caller either inflates a fresh tree or binds a tree
 * that already exists, then reads the fields directly. bind fails fast with an exception naming
 * the first required ID it cannot find, so a returned binding never holds a null view.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SensePieDonutView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutPowerFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View actionTouchTarget;

  /**
   * bind does not look this up by ID: it casts the root view to ConstraintLayout and stores that
   * same object here, so container and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SensePieDonutView donut;

  @NonNull
  public final View donutContainer;

  @NonNull
  public final SenseTextView donutDesc;

  @NonNull
  public final SenseTextView donutValue;

  @NonNull
  public final SenseTextView donutValueUnit;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides them together.
   */
  @NonNull
  public final Group donutViews;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflation this field still
   * points at the detached stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub powerFlowStub;

  private LayoutPowerFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull View actionTouchTarget, @NonNull ConstraintLayout container,
      @NonNull SensePieDonutView donut, @NonNull View donutContainer,
      @NonNull SenseTextView donutDesc, @NonNull SenseTextView donutValue,
      @NonNull SenseTextView donutValueUnit, @NonNull Group donutViews,
      @NonNull ViewStub powerFlowStub) {
    this.rootView = rootView;
    this.action = action;
    this.actionTouchTarget = actionTouchTarget;
    this.container = container;
    this.donut = donut;
    this.donutContainer = donutContainer;
    this.donutDesc = donutDesc;
    this.donutValue = donutValue;
    this.donutValueUnit = donutValueUnit;
    this.donutViews = donutViews;
    this.powerFlowStub = powerFlowStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from its layout_ attributes
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams here.
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_power_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so when a lookup returns null the break leaves id
    // naming that view for the message below.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_touch_target;
      View actionTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (actionTouchTarget == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.donut;
      SensePieDonutView donut = ViewBindings.findChildViewById(rootView, id);
      if (donut == null) {
        break missingId;
      }

      id = R.id.donut_container;
      View donutContainer = ViewBindings.findChildViewById(rootView, id);
      if (donutContainer == null) {
        break missingId;
      }

      id = R.id.donut_desc;
      SenseTextView donutDesc = ViewBindings.findChildViewById(rootView, id);
      if (donutDesc == null) {
        break missingId;
      }

      id = R.id.donut_value;
      SenseTextView donutValue = ViewBindings.findChildViewById(rootView, id);
      if (donutValue == null) {
        break missingId;
      }

      id = R.id.donut_value_unit;
      SenseTextView donutValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (donutValueUnit == null) {
        break missingId;
      }

      id = R.id.donut_views;
      Group donutViews = ViewBindings.findChildViewById(rootView, id);
      if (donutViews == null) {
        break missingId;
      }

      id = R.id.power_flow_stub;
      ViewStub powerFlowStub = ViewBindings.findChildViewById(rootView, id);
      if (powerFlowStub == null) {
        break missingId;
      }

      return new LayoutPowerFlowBinding((ConstraintLayout) rootView, action, actionTouchTarget,
          container, donut, donutContainer, donutDesc, donutValue, donutValueUnit, donutViews,
          powerFlowStub);
    }
    // Only the first missing ID in lookup order is reported; if donut and donut_desc were both
    // absent, the message would name donut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
