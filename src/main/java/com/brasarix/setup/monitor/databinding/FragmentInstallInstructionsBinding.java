/*
 * Gives typed access to the views of the fragment_install_instructions layout: a nav bar and five
 * list items. The inflate overloads build the layout and pass its root to bind. bind looks each
 * view up by ID and calls the private constructor only after all six are found, so no public field
 * of an instance is null. Any missing view ends in a NullPointerException that names its resource
 * ID.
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
import com.brasarix.theme.legacy.view.SenseListItem2;

/**
 * A Views under a View with a ID, for easy programmatic access.
 */
@SuppressWarnings("ALL")
public final class FragmentInstallInstructionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a CoordinatorLayout because bind
   * casts to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseListItem2 dedicatedCircuits;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseListItem2 sense;

  @NonNull
  public final SenseListItem2 sense400A;

  @NonNull
  public final SenseListItem2 senseGenerator;

  @NonNull
  public final SenseListItem2 senseSolar;

  private FragmentInstallInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseListItem2 dedicatedCircuits, @NonNull SenseNavBar navBar,
      @NonNull SenseListItem2 sense, @NonNull SenseListItem2 sense400A,
      @NonNull SenseListItem2 senseGenerator, @NonNull SenseListItem2 senseSolar) {
    this.rootView = rootView;
    this.dedicatedCircuits = dedicatedCircuits;
    this.navBar = navBar;
    this.sense = sense;
    this.sense400A = sense400A;
    this.senseGenerator = senseGenerator;
    this.senseSolar = senseSolar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_install_instructions, parent, false);
    // The root is added by hand instead of by the inflater, so bind below always receives the
    // inflated root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.dedicated_circuits;
      SenseListItem2 dedicatedCircuits = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedCircuits == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.sense;
      SenseListItem2 sense = ViewBindings.findChildViewById(rootView, id);
      if (sense == null) {
        break missingId;
      }

      id = R.id.sense_400A;
      SenseListItem2 sense400A = ViewBindings.findChildViewById(rootView, id);
      if (sense400A == null) {
        break missingId;
      }

      id = R.id.sense_generator;
      SenseListItem2 senseGenerator = ViewBindings.findChildViewById(rootView, id);
      if (senseGenerator == null) {
        break missingId;
      }

      id = R.id.sense_solar;
      SenseListItem2 senseSolar = ViewBindings.findChildViewById(rootView, id);
      if (senseSolar == null) {
        break missingId;
      }

      return new FragmentInstallInstructionsBinding((CoordinatorLayout) rootView, dedicatedCircuits,
          navBar, sense, sense400A, senseGenerator, senseSolar);
    }
    // Only reached via a break, with id naming the view that failed; for example, a missing
    // sense_solar gives a message ending in id/sense_solar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
