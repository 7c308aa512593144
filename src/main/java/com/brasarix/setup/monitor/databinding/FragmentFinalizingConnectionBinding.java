/*
 * Binds the finalizing-connection layout: a loading animation, a navigation bar, a nested scroll
 * container and a title inside a CoordinatorLayout root. inflate builds the tree, and bind looks
 * up the four ids in order. bind builds the binding only when all four are present and otherwise
 * throws with the name of the first missing one. The binding keeps references only and adds no
 * behaviour of its own.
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
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentFinalizingConnectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseTextView title;

  /**
   * Private, so every instance has passed the four lookups in bind.
   */
  private FragmentFinalizingConnectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
      @NonNull NestedScrollView scrollContainer, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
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
  public static FragmentFinalizingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes wait for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalizingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag handed to the inflater is always false, so it returns the root view itself;
    // attaching, if asked, is done next with addView, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_finalizing_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalizingConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If loading_animation and scroll_container are both absent, the walk stops at
      // loading_animation and only that id appears in the message.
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

      return new FragmentFinalizingConnectionBinding((CoordinatorLayout) rootView,
          loadingAnimation, navBar, scrollContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
