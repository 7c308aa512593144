/*
 * Binds R.layout.fragment_connection_test_result_details to typed references for its list, nav
 * bar, scroll container and title. inflate builds the tree and passes it to bind. bind looks up
 * the four required views by ID and throws on the first absent one; otherwise it wraps them, with
 * the CoordinatorLayout root, in an instance that never changes and that returns the root through
 * getRoot.
 */
package com.brasarix.androidclient.databinding;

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

import com.brasarix.androidclient.R;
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
    // With a null parent and no attaching, the root is inflated without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmentConnectionTestResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts, while parent
    // still shapes its layout parameters; attaching is done in the next lines instead.
    View root = inflater.inflate(R.layout.fragment_connection_test_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionTestResultDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; with list and
    // title both missing, list is reported.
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

      // rootView must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentConnectionTestResultDetailsBinding((CoordinatorLayout) rootView, list,
          navBar, scrollContainer, title);
    }
    // Resolves the numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
