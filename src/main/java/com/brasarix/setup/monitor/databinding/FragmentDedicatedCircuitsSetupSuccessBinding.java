/*
 * Binds a layout whose CoordinatorLayout root holds a nav bar and an included info-template view,
 * and exposes the include as a nested LayoutInfoTemplateBinding. The inflate overloads produce the
 * root view and hand it to bind. bind resolves info_template, binds it, and then resolves nav_bar,
 * throwing for whichever id it finds missing first.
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

public final class FragmentDedicatedCircuitsSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding instead of a View, so the include's children are reached through it.
   */
  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentDedicatedCircuitsSetupSuccessBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentDedicatedCircuitsSetupSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root. If attachToParent is
    // true, the separate addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dedicated_circuits_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_template;
      // Found as a plain View first, because the include's children are looked up by the nested
      // bind.
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // The nested bind runs before nav_bar is checked, so its exception, if any, wins over a
      // missing nav_bar.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast throws ClassCastException for a root
      // that is not a CoordinatorLayout.
      return new FragmentDedicatedCircuitsSetupSuccessBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // Only a missing info_template or nav_bar leads here. id holds the one that failed, shown in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
