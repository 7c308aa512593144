/*
 * Gives typed access to the two required children of the fragment_dedicated_circuits_setup_success
 * layout: the nested info template binding and the nav bar. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find. The fields are then fixed
 * for the instance's lifetime.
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

public final class FragmentDedicatedCircuitsSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes the inflater return the layout's own root
    // instead of parent, while a non-null parent still supplies layout params. Attaching is done
    // by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dedicated_circuits_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found. For
    // example, a missing nav_bar with a present info_template leaves R.id.nav_bar here for the
    // error message.
    missingId: {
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

      return new FragmentDedicatedCircuitsSetupSuccessBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
