/*
 * Binds the solar specs edit screen to typed fields: a label, a description, an editable field
 * with its unit, a rate container, a scroll container and a nav bar. inflate builds the layout and
 * hands its root to bind. bind looks up the seven children in a fixed order and throws naming the
 * first absent id. On success the private constructor stores them together with the
 * CoordinatorLayout root.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSolarSpecsEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView desc;

  /**
   * info is the one editable view among these fields; unit and label are text views bound beside
   * it.
   */
  @NonNull
  public final SenseEditText info;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Declared as plain View, so bind takes any view with this id without a class check.
   */
  @NonNull
  public final View rateContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SenseTextView unit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSolarSpecsEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView desc, @NonNull SenseEditText info, @NonNull SenseTextView label,
      @NonNull SenseNavBar navBar, @NonNull View rateContainer, @NonNull ScrollView scrollContainer,
      @NonNull SenseTextView unit) {
    this.rootView = rootView;
    this.desc = desc;
    this.info = info;
    this.label = label;
    this.navBar = navBar;
    this.rateContainer = rateContainer;
    this.scrollContainer = scrollContainer;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarSpecsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarSpecsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes layout parameters, and addView
    // below does the attaching, throwing if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_solar_specs_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarSpecsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup. Lookups
    // follow the order desc, info, label, nav_bar, rate_container, scroll_container, unit, so with
    // both desc and unit missing, only desc is reported.
    missingId: {
      id = R.id.desc;
      SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.info;
      // A view found under this id that is not a SenseEditText fails with ClassCastException at
      // this assignment, not through the missing-view exception below.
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

      id = R.id.rate_container;
      View rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.unit;
      SenseTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a CoordinatorLayout, but has
      // every child, fails here with ClassCastException.
      return new FragmentSolarSpecsEditBinding((CoordinatorLayout) rootView, desc, info, label,
          navBar, rateContainer, scrollContainer, unit);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
