/*
 * Binds the connection-test layout and exposes its seven required views as non-null fields: a
 * title, a description, a progress bar, a skip button, a loading animation, a nav bar and a scroll
 * container. inflate creates the tree from R.layout.fragment_connection_test, optionally attaches
 * it, then calls bind. bind looks each view up by id in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseProgressBar;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectionTestBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to CoordinatorLayout; a differently typed root throws
   * ClassCastException after the child lookups.
   */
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
   * Private, with bind as its only caller, and bind reaches it only once all seven views are
   * found, so no field is null.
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

  /**
   * Gives callers the root as a CoordinatorLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent-derived layout params are
   * applied and the caller must add the root.
   */
  @NonNull
  public static FragmentConnectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params; the attach is the explicit addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_test, parent, false);
    // The attach precedes bind, so if a child is missing the exception is thrown with the root
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The lookup order is desc, loading_animation, nav_bar, progress, scroll_container, skip,
    // title, and id is kept outside the block so the failing one can be reported. Example: if
    // progress is absent, the three earlier lookups succeed and the break leaves id as
    // R.id.progress, so later views such as skip are never looked up.
    missingId: {
      id = R.id.desc;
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

      // Reached only after all seven lookups return views.
      return new FragmentConnectionTestBinding((CoordinatorLayout) rootView, desc, loadingAnimation,
          navBar, progress, scrollContainer, skip, title);
    }
    // In the progress example the message ends in ":id/progress", taken from getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
