/*
 * Binds the fragment_solar_grid_threshold layout, exposing seven child views of a
 * CoordinatorLayout root: a ConstraintLayout, a plain View, three text views, an edit text and the
 * nav bar. inflate builds the tree and delegates to bind. bind resolves each child by id in a
 * fixed order and constructs the holder only if all seven are found. The holder keeps references
 * only; it sets no text and attaches no listeners, so callers own reading and writing the edit
 * field.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSolarGridThresholdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView desc;

  @NonNull
  public final SenseEditText info;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View thresholdContainer;

  @NonNull
  public final SenseTextView unit;

  private FragmentSolarGridThresholdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SenseTextView desc,
      @NonNull SenseEditText info, @NonNull SenseTextView label, @NonNull SenseNavBar navBar,
      @NonNull View thresholdContainer, @NonNull SenseTextView unit) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.info = info;
    this.label = label;
    this.navBar = navBar;
    this.thresholdContainer = thresholdContainer;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarGridThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflating with attach false first keeps the returned view the inflated root.
   */
  @NonNull
  public static FragmentSolarGridThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_solar_grid_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarGridThresholdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the constructor's argument order; the first null breaks out with id still
    // holding that view's id, so later views are not searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.info;
      SenseEditText info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The lookup type here is View, so any view with this id satisfies it, whereas the typed
      // lookups fail with a ClassCastException if the view found has another class.
      id = R.id.threshold_container;
      View thresholdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thresholdContainer == null) {
        break missingId;
      }

      id = R.id.unit;
      SenseTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a CoordinatorLayout or the
      // cast throws.
      return new FragmentSolarGridThresholdBinding((CoordinatorLayout) rootView, container, desc,
          info, label, navBar, thresholdContainer, unit);
    }
    // For example, with desc and unit both missing, the block exits at desc and only R.id.desc is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
