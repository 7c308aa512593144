/*
 * Binds the fragment_connection_test layout to an object holding its CoordinatorLayout root and
 * seven children: description and title text, a loading animation, a nav bar, a progress bar, a
 * NestedScrollView and a skip button. bind looks up each id in a fixed order and constructs the
 * binding only after all seven are found; at the first absent id it throws a NullPointerException
 * carrying that id's resource name. The inflate overloads create the tree and defer to bind.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseProgressBar;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectionTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView desc;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseProgressBar progress;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseButton skip;

  @NonNull
  public final SenseTextView title;

  /**
   * desc and title share the SenseTextView type, so the compiler does not check their order in the
   * bind call; swapping them would mix up the two fields.
   */
  private FragmentConnectionTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView desc, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseNavBar navBar, @NonNull SenseProgressBar progress,
      @NonNull NestedScrollView scrollContainer, @NonNull SenseButton skip,
      @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off applies its layout parameters without adding the view. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connection_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.desc;
      // findChildViewById searches below rootView. A null result stops the chain at once, with id
      // already pointing at the view not found.
      SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.progress;
      SenseProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: if scroll_container is missing, desc, the loading animation, nav bar and progress
      // bar have already been found. The break skips the lookups for skip and title, and the
      // message names scroll_container.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.skip;
      SenseButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked, so a different root type raises ClassCastException only after
      // every child lookup has passed.
      return new FragmentConnectionTestBinding((CoordinatorLayout) rootView, desc, loadingAnimation,
          navBar, progress, scrollContainer, skip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
