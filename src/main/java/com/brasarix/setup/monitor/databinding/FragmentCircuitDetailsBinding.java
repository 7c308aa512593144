/*
 * Binds the fragment_circuit_details layout to an object exposing its CoordinatorLayout root and
 * ten child views: name fields and voltage dropdowns for two devices, an image, info and title
 * text, two buttons and a nav bar. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by id in a fixed sequence and builds the binding only once all ten are
 * found. The first absent id ends the lookups and is reported in a NullPointerException.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseDropdownView;
import com.brasarix.theme.legacy.view.SenseEditTextView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentCircuitDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseEditTextView device1Name;

  @NonNull
  public final SenseDropdownView device1Voltage;

  @NonNull
  public final SenseEditTextView device2Name;

  @NonNull
  public final SenseDropdownView device2Voltage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseButton installInstructions;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseButton next;

  @NonNull
  public final SenseTextView title;

  /**
   * Arguments are positional and several share a type (two SenseEditTextView, two
   * SenseDropdownView, two SenseButton, two SenseTextView). Swapping two of them in the bind call
   * would still compile but attach fields to the wrong views.
   */
  private FragmentCircuitDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseEditTextView device1Name, @NonNull SenseDropdownView device1Voltage,
      @NonNull SenseEditTextView device2Name, @NonNull SenseDropdownView device2Voltage,
      @NonNull ImageView image, @NonNull SenseTextView info,
      @NonNull SenseButton installInstructions, @NonNull SenseNavBar navBar,
      @NonNull SenseButton next, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.device1Name = device1Name;
    this.device1Voltage = device1Voltage;
    this.device2Name = device2Name;
    this.device2Voltage = device2Voltage;
    this.image = image;
    this.info = info;
    this.installInstructions = installInstructions;
    this.navBar = navBar;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircuitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. The view is attached by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circuit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the ids, so when several views are absent the
      // earliest in that order is the one reported.
      id = R.id.device_1_name;
      SenseEditTextView device1Name = ViewBindings.findChildViewById(rootView, id);
      if (device1Name == null) {
        break missingId;
      }

      id = R.id.device_1_voltage;
      SenseDropdownView device1Voltage = ViewBindings.findChildViewById(rootView, id);
      if (device1Voltage == null) {
        break missingId;
      }

      id = R.id.device_2_name;
      // Example: if device_2_name is absent, the two device 1 views have already been found and id
      // now holds R.id.device_2_name. The break sends that id to the message below, and the
      // remaining seven lookups are skipped.
      SenseEditTextView device2Name = ViewBindings.findChildViewById(rootView, id);
      if (device2Name == null) {
        break missingId;
      }

      id = R.id.device_2_voltage;
      SenseDropdownView device2Voltage = ViewBindings.findChildViewById(rootView, id);
      if (device2Voltage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      SenseTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.install_instructions;
      SenseButton installInstructions = ViewBindings.findChildViewById(rootView, id);
      if (installInstructions == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.next;
      SenseButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a different root type throws
      // ClassCastException here after all ten children were found.
      return new FragmentCircuitDetailsBinding((CoordinatorLayout) rootView, device1Name,
          device1Voltage, device2Name, device2Voltage, image, info, installInstructions, navBar,
          next, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
