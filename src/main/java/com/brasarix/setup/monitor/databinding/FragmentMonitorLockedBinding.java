/*
 * Binds the fragment_monitor_locked layout to typed fields: the included info template, exposed as
 * its own binding object, and the nav bar. Both inflate overloads end in bind. bind checks the two
 * IDs in order and throws with the first missing ID's name instead of returning a partial
 * instance.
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
public final class FragmentMonitorLockedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included template, built in bind from the view found under
   * R.id.info_template.
   */
  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentMonitorLockedBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMonitorLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_locked, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the root is attached here since the inflater was told
      // not to attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // info_template is looked up as a plain View, because its content is bound separately by
      // LayoutInfoTemplateBinding.bind.
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; with a different top-level element it throws
      // ClassCastException.
      return new FragmentMonitorLockedBinding((CoordinatorLayout) rootView, binding_infoTemplate,
          navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
