/*
 * Binds a layout whose CoordinatorLayout root holds a nav bar and an included info-template view.
 * The included view is wrapped in its own LayoutInfoTemplateBinding instead of being exposed as a
 * plain View. bind finds the include, binds it, and then finds the nav bar; if either id is
 * missing, it throws and names that id.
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

public final class FragmentDedicatedCircuitSetupFailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View, so the included layout's children are reached through this
   * object instead of through this class.
   */
  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Only bind calls this, with the nested binding already built.
   */
  private FragmentDedicatedCircuitSetupFailedBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentDedicatedCircuitSetupFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedCircuitSetupFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dedicated_circuit_setup_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedCircuitSetupFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_template;
      // The include is first found as a plain View, because its children belong to the nested
      // binding.
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // The include is bound before nav_bar is looked up. Any exception from
      // LayoutInfoTemplateBinding.bind therefore propagates first, and a missing nav_bar is not
      // reported in that case.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentDedicatedCircuitSetupFailedBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // Only info_template or nav_bar can reach this message. Failures inside the nested bind
    // surface as their own exception, not through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
