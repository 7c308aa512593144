/*
 * Binds the fragment_monitor_upgrade_failed layout to two typed fields: the included info template
 * as a LayoutInfoTemplateBinding, and the nav bar. Every path through inflate reaches bind. bind
 * looks up info_template, then nav_bar, and either returns a full instance or throws with the
 * missing ID's name.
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

/**
 * A Views under a View with a ID, for easy programmatic access.
 */
@SuppressWarnings("ALL")
public final class FragmentMonitorUpgradeFailedBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to CoordinatorLayout, so the layout must use that
   * as its top element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentMonitorUpgradeFailedBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMonitorUpgradeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorUpgradeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attachToRoot stays false so the inflated root, not
    // parent, comes back.
    View root = inflater.inflate(R.layout.fragment_monitor_upgrade_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorUpgradeFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // Replaces the raw included view with its binding, which is what the constructor and the
      // infoTemplate field take.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new FragmentMonitorUpgradeFailedBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
