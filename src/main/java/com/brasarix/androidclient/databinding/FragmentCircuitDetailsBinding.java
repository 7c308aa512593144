/*
 * Inflates or wraps the circuit-details layout and exposes its ten required child views as typed,
 * non-null fields. Callers either use inflate, which builds the tree from
 * R.layout.fragment_circuit_details and passes it to bind, or call bind on a tree they already
 * have. bind resolves every child by id before the private constructor runs, so an instance exists
 * only when all ten views were found. The first view it cannot find aborts with a
 * NullPointerException naming that resource. getRoot returns the CoordinatorLayout that holds the
 * views.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseDropdownView;
import com.brasarix.theme.legacy.view.SenseEditTextView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentCircuitDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to CoordinatorLayout, so a root of any other
   * type throws ClassCastException, and it does so only after all child lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Device fields come in pairs: a name field and a voltage dropdown, bound from the device_1_*
   * and device_2_* ids.
   */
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

  private FragmentCircuitDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseEditTextView device1Name, @NonNull SenseDropdownView device1Voltage,
      @NonNull SenseEditTextView device2Name, @NonNull SenseDropdownView device2Voltage,
      @NonNull ImageView image, @NonNull SenseTextView info, @NonNull SenseButton installInstructions,
      @NonNull SenseNavBar navBar, @NonNull SenseButton next, @NonNull SenseTextView title) {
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

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no container-generated layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCircuitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params suited to
    // the parent while the attach itself is left to the explicit addView below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_circuit_details, parent, false);
    // Attaching happens before bind, so if bind throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // id is declared outside the labeled block so the error path after it can still read the last
    // id tried, and each break skips the return. Example: if device_1_name resolves but
    // device_1_voltage does not, id holds R.id.device_1_voltage at the break.
    missingId: {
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

      // Reached only when all ten lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new FragmentCircuitDetailsBinding((CoordinatorLayout) rootView, device1Name,
          device1Voltage, device2Name, device2Voltage, image, info, installInstructions, navBar,
          next, title);
    }
    // getResourceName turns the int id into its package:type/entry form, so in the example above
    // the message ends in ":id/device_1_voltage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
