/*
 * Binds the connection-test details layout: a CoordinatorLayout root holding a list, a nav bar, a
 * scroll container and a title. Both inflate overloads end in bind. bind looks the four ids up in
 * order and either returns a binding with all of them set or throws for the first one missing.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectionTestResultDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseTextView title;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private FragmentConnectionTestResultDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView list, @NonNull SenseNavBar navBar,
      @NonNull NestedScrollView scrollContainer, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.navBar = navBar;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionTestResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself. Attaching happens
    // separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_test_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionTestResultDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // list is checked first, so if both list and title are absent, the exception names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when all
      // four children were found.
      return new FragmentConnectionTestResultDetailsBinding((CoordinatorLayout) rootView, list,
          navBar, scrollContainer, title);
    }
    // id holds the id of the failed lookup, because each branch breaks right after assigning it
    // and making the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
