/*
 * Binds the fragment_circuit_selection layout to an object holding its CoordinatorLayout root and
 * eight children: two SenseCardSelect views for the two devices, an image, two buttons, a nav bar,
 * and sub text and title labels. bind finds the children by id one after another and constructs
 * the binding only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id not found. The inflate overloads just create the tree and delegate to bind.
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
import com.brasarix.theme.legacy.view.SenseCardSelect;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentCircuitSelectionBinding implements ViewBinding {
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
   * device1 and device2 share a type, as do installInstructions and next, and subText and title.
   * The argument order in bind is therefore the only thing keeping each field on its own view.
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircuitSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, so true with a null
    // parent is not a valid call.
    View root = inflater.inflate(R.layout.fragment_circuit_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id names exactly the view that
      // was missing; views found before it are discarded.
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

      // Example: a layout without sub_text gets through the first six lookups and breaks here with
      // id set to R.id.sub_text, so title is never searched for.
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

      return new FragmentCircuitSelectionBinding((CoordinatorLayout) rootView, device1, device2,
          image, installInstructions, navBar, next, subText, title);
    }
    // The resource name, in package:type/name form, is what appears after the fixed prefix in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
