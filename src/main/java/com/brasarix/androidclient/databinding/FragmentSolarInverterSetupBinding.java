/*
 * Binds the fragment_solar_inverter_setup layout, holding twelve child views under a
 * CoordinatorLayout root: four status items, five text views, an image, a scroll view and the nav
 * bar. Both inflate overloads funnel into bind. bind searches for each id in alphabetical
 * resource-name order and builds the holder only when all twelve exist. Fields are final and
 * assigned once in the private constructor, so a holder keeps the views of the tree it was bound
 * to.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSolarInverterSetupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four SenseStatusItem fields (startingSetup, waitingForOff, waitingForOn, completingSetup)
   * are separate views; nothing here links their states, so callers update each one.
   */
  @NonNull
  public final SenseStatusItem completingSetup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseTextView inverterSetupHeading;

  @NonNull
  public final SenseTextView inverterSetupNote;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView productionValueUnit;

  /**
   * Held as its ScrollView type, so callers can scroll it directly without casting.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SenseTextView solarProductionDesc;

  @NonNull
  public final SenseTextView solarProductionValue;

  @NonNull
  public final SenseStatusItem startingSetup;

  @NonNull
  public final SenseStatusItem waitingForOff;

  @NonNull
  public final SenseStatusItem waitingForOn;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve lookups returned
   * non-null.
   */
  private FragmentSolarInverterSetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseStatusItem completingSetup, @NonNull ImageView image,
      @NonNull SenseTextView inverterSetupHeading, @NonNull SenseTextView inverterSetupNote,
      @NonNull SenseNavBar navBar, @NonNull SenseTextView productionValueUnit,
      @NonNull ScrollView scrollContainer, @NonNull SenseTextView solarProductionDesc,
      @NonNull SenseTextView solarProductionValue, @NonNull SenseStatusItem startingSetup,
      @NonNull SenseStatusItem waitingForOff, @NonNull SenseStatusItem waitingForOn) {
    this.rootView = rootView;
    this.completingSetup = completingSetup;
    this.image = image;
    this.inverterSetupHeading = inverterSetupHeading;
    this.inverterSetupNote = inverterSetupNote;
    this.navBar = navBar;
    this.productionValueUnit = productionValueUnit;
    this.scrollContainer = scrollContainer;
    this.solarProductionDesc = solarProductionDesc;
    this.solarProductionValue = solarProductionValue;
    this.startingSetup = startingSetup;
    this.waitingForOff = waitingForOff;
    this.waitingForOn = waitingForOn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarInverterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params and is told not to attach, so root is the
   * inflated layout root; attaching afterwards with addView requires parent to be non-null.
   */
  @NonNull
  public static FragmentSolarInverterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_solar_inverter_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarInverterSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit for all twelve checks: each break skips the
    // constructor call and falls through to the exception with id set to the view that was not
    // found.
    missingId: {
      id = R.id.completing_setup;
      // findChildViewById searches descendants of rootView; a view of another class under this id
      // would fail the assignment with a ClassCastException rather than break out.
      SenseStatusItem completingSetup = ViewBindings.findChildViewById(rootView, id);
      if (completingSetup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inverter_setup_heading;
      SenseTextView inverterSetupHeading = ViewBindings.findChildViewById(rootView, id);
      if (inverterSetupHeading == null) {
        break missingId;
      }

      id = R.id.inverter_setup_note;
      SenseTextView inverterSetupNote = ViewBindings.findChildViewById(rootView, id);
      if (inverterSetupNote == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.production_value_unit;
      SenseTextView productionValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (productionValueUnit == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.solar_production_desc;
      SenseTextView solarProductionDesc = ViewBindings.findChildViewById(rootView, id);
      if (solarProductionDesc == null) {
        break missingId;
      }

      id = R.id.solar_production_value;
      SenseTextView solarProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (solarProductionValue == null) {
        break missingId;
      }

      // The status item lookups follow name order and are not grouped: starting_setup and the two
      // waiting_for entries come after the text views.
      id = R.id.starting_setup;
      SenseStatusItem startingSetup = ViewBindings.findChildViewById(rootView, id);
      if (startingSetup == null) {
        break missingId;
      }

      id = R.id.waiting_for_off;
      SenseStatusItem waitingForOff = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOff == null) {
        break missingId;
      }

      id = R.id.waiting_for_on;
      SenseStatusItem waitingForOn = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CoordinatorLayout fails
      // here even if every child was found.
      return new FragmentSolarInverterSetupBinding((CoordinatorLayout) rootView, completingSetup,
          image, inverterSetupHeading, inverterSetupNote, navBar, productionValueUnit,
          scrollContainer, solarProductionDesc, solarProductionValue, startingSetup, waitingForOff,
          waitingForOn);
    }
    // For example, if waiting_for_on is the only absent view, eleven lookups succeed, id ends as
    // R.id.waiting_for_on, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
