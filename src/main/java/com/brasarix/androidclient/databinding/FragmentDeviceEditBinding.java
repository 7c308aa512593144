/*
 * Binds the fragment_device_edit layout, whose CoordinatorLayout root holds a FrameLayout child
 * container, a nav bar and a SenseTabLayout. inflate creates the tree and passes the root to bind.
 * bind checks child_container, nav_bar and tab_layout in that order and builds an instance only if
 * all three are found.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseTabLayout;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentDeviceEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTabLayout tabLayout;

  private FragmentDeviceEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull SenseNavBar navBar,
      @NonNull SenseTabLayout tabLayout) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.navBar = navBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEditBinding bind(@NonNull View rootView) {
    int id;
    // When tab_layout alone is missing, the first two lookups pass, id is left as R.id.tab_layout,
    // and the break carries that id to the error message.
    missingId: {
      id = R.id.child_container;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SenseTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the root cast succeeds only if the layout root
      // is a CoordinatorLayout.
      return new FragmentDeviceEditBinding((CoordinatorLayout) rootView, childContainer, navBar,
          tabLayout);
    }
    // The NullPointerException carries the id's resource name, so the failure points to the layout
    // entry rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
