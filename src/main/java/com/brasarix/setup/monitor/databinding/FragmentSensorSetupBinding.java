/*
 * Binds the fragment_sensor_setup layout. Under a CoordinatorLayout root it expects four
 * SenseCardSelect cards (dedicated circuits, generator, solar, split service), next and
 * setup-later SenseButtons, a SenseNavBar and two SenseTextViews. inflate creates the tree and
 * hands its root to bind. bind resolves the nine children in alphabetical order of their id names
 * and throws a NullPointerException naming the first one missing, so a constructed instance holds
 * all nine, none null. Nothing here reads or changes the cards' state; the object only carries
 * references.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentSensorSetupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four card fields share the SenseCardSelect type and differ only by the id they were found
   * under, so swapping ids in the layout would silently swap which field points at which card.
   */
  @NonNull
  public final SenseCardSelect dedicatedCircuits;

  @NonNull
  public final SenseCardSelect generator;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * next and setupLater are both SenseButton; as with the cards, only the id tells them apart.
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
    return rootView;
  }

  @NonNull
  public static FragmentSensorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sensor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure, so a layout missing several views reports only the earliest
   * in this order: with generator and title both absent, the message names generator and title is
   * never searched.
   */
  @NonNull
  public static FragmentSensorSetupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // All nine references are passed by position, and several share a type, so a mismatch with
      // the constructor's parameter order would still compile while putting views in the wrong
      // fields.
      return new FragmentSensorSetupBinding((CoordinatorLayout) rootView, dedicatedCircuits,
          generator, navBar, next, setupLater, solar, splitService, subText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
