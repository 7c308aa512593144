/*
 * Binds the main screen's frame: a CoordinatorLayout root, a FragmentContainerView, a mask view
 * and up to two navigation views. Two fields are nullable, because bind looks up the bottom
 * navigation and the navigation rail without checking the results. main_container and mask are
 * still required, and bind throws with the name of whichever is absent first. The root cast
 * happens before any child lookup.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.components.SenseBottomNavigationView;
import com.brasarix.theme.components.SenseNavigationRailView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root: bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  /**
   * Null when the inflated tree has no bottom_navigation view; callers must check before use.
   */
  @Nullable
  public final SenseBottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final View mask;

  /**
   * Null when the inflated tree has no nav_rail view; like bottomNavigation, it needs a null check
   * before use.
   */
  @Nullable
  public final SenseNavigationRailView navRail;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityCoordinatorLayout,
      @Nullable SenseBottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView mainContainer, @NonNull View mask,
      @Nullable SenseNavigationRailView navRail) {
    this.rootView = rootView;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.bottomNavigation = bottomNavigation;
    this.mainContainer = mainContainer;
    this.mask = mask;
    this.navRail = navRail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException even when every child is present.
    CoordinatorLayout activityCoordinatorLayout = (CoordinatorLayout) rootView;

    // Bottom navigation and navigation rail are optional; each layout variant has only one.
    SenseBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);

    // id is assigned only for the two required views. The optional lookups pass their IDs
    // directly, so neither of them can appear in the error message.
    int id;
    missingId: {
      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Looked up inside the block but only after both required checks pass, and never tested for
      // null.
      SenseNavigationRailView navRail = ViewBindings.findChildViewById(rootView, R.id.nav_rail);

      return new FragmentMainBinding((CoordinatorLayout) rootView, activityCoordinatorLayout,
          bottomNavigation, mainContainer, mask, navRail);
    }
    // After a break, id is either R.id.main_container or R.id.mask, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
