/*
 * Binds the fragment_solar_setup_sensors_installed layout to typed fields: a nested
 * LayoutInfoTemplateBinding for the info_template subtree, and the navBar. Callers either inflate
 * through one of the two inflate methods or call bind on an inflated root. bind checks
 * info_template and then nav_bar in that order, and the first one absent is reported by resource
 * name in a NullPointerException.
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

public final class FragmentSolarSetupSensorsInstalledBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding built from the info_template view, so the included layout's children
   * are accessed through it.
   */
  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentSolarSetupSensorsInstalledBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutInfoTemplateBinding infoTemplate, @NonNull SenseNavBar navBar) {
    this.rootView = rootView;
    this.infoTemplate = infoTemplate;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarSetupSensorsInstalledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarSetupSensorsInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_solar_setup_sensors_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarSetupSensorsInstalledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // Binding the subtree happens before nav_bar is looked up, so an exception thrown by it
      // surfaces first, even if nav_bar is also absent.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new FragmentSolarSetupSensorsInstalledBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // id names the last view looked up, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
