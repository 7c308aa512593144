/*
 * Binds the circuit-selection layout and exposes its eight required children, among them two card
 * selectors, as non-null fields. inflate creates the tree from
 * R.layout.fragment_circuit_selection, optionally adds it to a parent, then hands it to bind. bind
 * looks up each child by id and constructs the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot gives back the
 * CoordinatorLayout root.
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
import com.brasarix.theme.legacy.view.SenseCardSelect;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentCircuitSelectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; a root of another type throws
   * ClassCastException once every child has been found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseCardSelect device1;

  @NonNull
  public final SenseCardSelect device2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseButton installInstructions;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseButton next;

  @NonNull
  public final SenseTextView subText;

  @NonNull
  public final SenseTextView title;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentCircuitSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseCardSelect device1, @NonNull SenseCardSelect device2, @NonNull ImageView image,
      @NonNull SenseButton installInstructions, @NonNull SenseNavBar navBar,
      @NonNull SenseButton next, @NonNull SenseTextView subText, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.device1 = device1;
    this.device2 = device2;
    this.image = image;
    this.installInstructions = installInstructions;
    this.navBar = navBar;
    this.next = next;
    this.subText = subText;
    this.title = title;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the concrete CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach; the result is detached and
   * has no parent-derived layout params.
   */
  @NonNull
  public static FragmentCircuitSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the actual
    // attach is the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circuit_selection, parent, false);
    // Because this runs before bind, a missing child still leaves the root added to parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Holding id outside the block lets the code after it report whichever lookup triggered the
    // break. Example: if the first seven views resolve but sub_text does not, id is R.id.sub_text
    // there.
    missingId: {
      id = R.id.device_1;
      SenseCardSelect device1 = ViewBindings.findChildViewById(rootView, id);
      if (device1 == null) {
        break missingId;
      }

      id = R.id.device_2;
      SenseCardSelect device2 = ViewBindings.findChildViewById(rootView, id);
      if (device2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Runs only when none of the eight lookups broke out of the block.
      return new FragmentCircuitSelectionBinding((CoordinatorLayout) rootView, device1, device2,
          image, installInstructions, navBar, next, subText, title);
    }
    // For the sub_text example the resource name has the form package:id/sub_text, and it is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
