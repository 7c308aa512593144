/*
 * Binds R.layout.fragment_data_sharing_menu to typed references for its list, nav bar and scroll
 * container. inflate builds the tree without letting the inflater attach it and hands it to bind.
 * bind looks up the three views by ID and throws on the first absent one; otherwise it returns a
 * binding that never changes, whose getRoot is the CoordinatorLayout root.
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

public final class FragmentDataSharingMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  private FragmentDataSharingMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView list, @NonNull SenseNavBar navBar,
      @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.list = list;
    this.navBar = navBar;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, layout parameters from the root element are not applied.
   */
  @NonNull
  public static FragmentDataSharingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentDataSharingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts; any attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_data_sharing_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSharingMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view; if list and
    // nav_bar are both missing, list is reported.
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

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDataSharingMenuBinding((CoordinatorLayout) rootView, list, navBar,
          scrollContainer);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
