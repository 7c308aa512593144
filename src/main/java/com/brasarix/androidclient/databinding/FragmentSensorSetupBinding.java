/*
 * Gives typed access to the fragment_sensor_setup layout, whose root is a CoordinatorLayout. It
 * holds four SenseCardSelect cards, next and setup-later buttons, a nav bar, a title and a sub
 * text. The inflate overloads build the view tree and pass its root to bind. bind looks up the
 * nine children by id in a fixed order and passes them to the private constructor. A single absent
 * child makes bind throw, so callers never get a partly filled binding.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentSensorSetupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each SenseCardSelect field receives the view found under its id, cast to SenseCardSelect on
   * assignment; a view of another class there fails inside bind with ClassCastException.
   */
  @NonNull
  public final SenseCardSelect dedicatedCircuits;

  @NonNull
  public final SenseCardSelect generator;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * next and setupLater are both SenseButton, so each id must refer to that class.
   */
  @NonNull
  public final SenseButton next;

  @NonNull
  public final SenseButton setupLater;

  @NonNull
  public final SenseCardSelect solar;

  @NonNull
  public final SenseCardSelect splitService;

  @NonNull
  public final SenseTextView subText;

  @NonNull
  public final SenseTextView title;

  private FragmentSensorSetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseCardSelect dedicatedCircuits, @NonNull SenseCardSelect generator,
      @NonNull SenseNavBar navBar, @NonNull SenseButton next, @NonNull SenseButton setupLater,
      @NonNull SenseCardSelect solar, @NonNull SenseCardSelect splitService,
      @NonNull SenseTextView subText, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.dedicatedCircuits = dedicatedCircuits;
    this.generator = generator;
    this.navBar = navBar;
    this.next = next;
    this.setupLater = setupLater;
    this.solar = solar;
    this.splitService = splitService;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout from bind rather than a parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentSensorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; use the three-argument form to place it in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sensor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go dedicated_circuits, generator, nav_bar, next, setup_later, solar, split_service,
    // sub_text, title. If solar is the first absent one, the five before it succeed, the break
    // leaves id set to solar, and split_service onward are never searched.
    missingId: {
      id = R.id.dedicated_circuits;
      SenseCardSelect dedicatedCircuits = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedCircuits == null) {
        break missingId;
      }

      id = R.id.generator;
      SenseCardSelect generator = ViewBindings.findChildViewById(rootView, id);
      if (generator == null) {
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

      id = R.id.setup_later;
      SenseButton setupLater = ViewBindings.findChildViewById(rootView, id);
      if (setupLater == null) {
        break missingId;
      }

      id = R.id.solar;
      SenseCardSelect solar = ViewBindings.findChildViewById(rootView, id);
      if (solar == null) {
        break missingId;
      }

      id = R.id.split_service;
      SenseCardSelect splitService = ViewBindings.findChildViewById(rootView, id);
      if (splitService == null) {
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

      // The root is cast only after all nine lookups pass, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new FragmentSensorSetupBinding((CoordinatorLayout) rootView, dedicatedCircuits,
          generator, navBar, next, setupLater, solar, splitService, subText, title);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
