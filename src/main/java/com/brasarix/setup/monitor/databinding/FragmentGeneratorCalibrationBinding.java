/*
 * Binds the generator-calibration layout, a CoordinatorLayout root holding four status items,
 * three text views, an image, a constraint container and a navigation bar. The inflate overloads
 * build the tree and pass its root to bind. bind walks the ten ids in the order the fields are
 * declared and builds the binding through the private constructor only if every one is found. A
 * missing id ends the walk at once and surfaces as NullPointerException carrying that id's
 * resource name, so a layout change that drops or renames a view fails at bind time rather than
 * later.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentGeneratorCalibrationBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot, which returns this exact view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseStatusItem completingSetup;

  @NonNull
  public final SenseTextView completingSetupSubtext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseStatusItem startingSetup;

  @NonNull
  public final SenseTextView subText;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseStatusItem waitingForInternet;

  @NonNull
  public final SenseStatusItem waitingForPowerTransfer;

  /**
   * Takes the views already found by bind and stores them unchanged; because it is private, no
   * outside caller can pass it unchecked nulls.
   */
  private FragmentGeneratorCalibrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseStatusItem completingSetup, @NonNull SenseTextView completingSetupSubtext,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull SenseNavBar navBar,
      @NonNull SenseStatusItem startingSetup, @NonNull SenseTextView subText,
      @NonNull SenseTextView title, @NonNull SenseStatusItem waitingForInternet,
      @NonNull SenseStatusItem waitingForPowerTransfer) {
    this.rootView = rootView;
    this.completingSetup = completingSetup;
    this.completingSetupSubtext = completingSetupSubtext;
    this.container = container;
    this.image = image;
    this.navBar = navBar;
    this.startingSetup = startingSetup;
    this.subText = subText;
    this.title = title;
    this.waitingForInternet = waitingForInternet;
    this.waitingForPowerTransfer = waitingForPowerTransfer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratorCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratorCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root that bind requires; a caller
    // who wants attachment gets it from addView below.
    View root = inflater.inflate(R.layout.fragment_generator_calibration, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratorCalibrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with sub_text missing, six lookups succeed, id is left at R.id.sub_text, and the
      // thrown message ends with that id's entry name.
      id = R.id.completing_setup;
      SenseStatusItem completingSetup = ViewBindings.findChildViewById(rootView, id);
      if (completingSetup == null) {
        break missingId;
      }

      id = R.id.completing_setup_subtext;
      SenseTextView completingSetupSubtext = ViewBindings.findChildViewById(rootView, id);
      if (completingSetupSubtext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.starting_setup;
      SenseStatusItem startingSetup = ViewBindings.findChildViewById(rootView, id);
      if (startingSetup == null) {
        break missingId;
      }

      id = R.id.sub_text;
      SenseTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting_for_internet;
      SenseStatusItem waitingForInternet = ViewBindings.findChildViewById(rootView, id);
      if (waitingForInternet == null) {
        break missingId;
      }

      id = R.id.waiting_for_power_transfer;
      SenseStatusItem waitingForPowerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPowerTransfer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, so a root of another type passes all
      // lookups and then throws ClassCastException.
      return new FragmentGeneratorCalibrationBinding((CoordinatorLayout) rootView, completingSetup,
          completingSetupSubtext, container, image, navBar, startingSetup, subText, title,
          waitingForInternet, waitingForPowerTransfer);
    }
    // Resolving the name needs the root's Resources, which turn the int id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
