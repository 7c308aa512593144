/*
 * Binds R.layout.fragment_dedicated_circuits_setup to a nav bar and to a LayoutInfoTemplateBinding
 * for the info_template view. The inflate overloads build the tree and call bind. bind finds
 * info_template, binds it, then finds nav_bar, and throws a NullPointerException naming the first
 * missing ID. The result never changes, and getRoot returns the CoordinatorLayout root.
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

public final class FragmentDedicatedCircuitsSetupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding of the info_template subtree, not the view itself; that subtree's views are
   * reached through it.
   */
  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentDedicatedCircuitsSetupBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentDedicatedCircuitsSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and parent, if given, still supplies
    // layout parameters; the attaching just below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dedicated_circuits_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedCircuitsSetupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // Runs before the nav_bar lookup, so if this call throws, bind exits with that exception and
      // nav_bar is never checked.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentDedicatedCircuitsSetupBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // Converts the ID left by the failed check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
