/*
 * Provides typed access to the install-instructions screen: a navigation bar and five list items
 * under a CoordinatorLayout root. A caller either inflates the layout through inflate, which
 * forwards the new root to bind, or passes an existing root to bind. bind requires all six
 * children. It returns a binding with every field set, or throws a NullPointerException that names
 * the first ID it could not find.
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
import com.brasarix.theme.legacy.view.SenseListItem2;

public final class FragmentInstallInstructionsBinding implements ViewBinding {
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

  /**
   * Private; the only caller is bind, after each of the six children has been resolved.
   */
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
    // No parent is supplied, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if requested. A null parent combined
    // with attachToParent true ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_install_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Order matters only for error reporting. Each step overwrites id before searching, so when
    // the block exits it holds the ID of the first view that could not be found; for example, if
    // sense_400A and sense_solar are both absent, the message names sense_400A.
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

      // The cast happens last, so a layout with every child present but a non-CoordinatorLayout
      // root fails with ClassCastException rather than the missing-view error.
      return new FragmentInstallInstructionsBinding((CoordinatorLayout) rootView,
          dedicatedCircuits, navBar, sense, sense400A, senseGenerator, senseSolar);
    }
    // Resolves the numeric ID into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
