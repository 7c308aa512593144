/*
 * Holds typed references for the fragment_move_near_monitor layout: a nested
 * LayoutInfoTemplateBinding built from its info_template child and the nav_bar SenseNavBar. The
 * inflate overloads create the view tree and call bind. bind resolves both children in order and
 * builds the instance only when both exist under a CoordinatorLayout root.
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

public final class FragmentMoveNearMonitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentMoveNearMonitorBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMoveNearMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller has to place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveNearMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_move_near_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveNearMonitorBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before nav_bar is checked, so the outer binding
      // stores the nested binding, not the raw view.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new FragmentMoveNearMonitorBinding((CoordinatorLayout) rootView, binding_infoTemplate,
          navBar);
    }
    // Converts the failed id into a resource name for the message, then throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
