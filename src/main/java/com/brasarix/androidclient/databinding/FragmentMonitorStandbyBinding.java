/*
 * Gives typed access to the six child views of the fragment_monitor_standby layout, among them a
 * BubbleAnimation and a ConstraintLayout container. Both inflate overloads produce the view tree
 * and pass it to bind. bind finds contact_support, container, desc, loading_animation, nav_bar and
 * title in that order. It builds the instance only if all are present under a CoordinatorLayout
 * root; otherwise the first absent view stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentMonitorStandbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView contactSupport;

  /**
   * Typed as ConstraintLayout; findChildViewById's generic result is cast on assignment in bind,
   * so a view with this id of another type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView desc;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView title;

  private FragmentMonitorStandbyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView contactSupport, @NonNull ConstraintLayout container,
      @NonNull SenseTextView desc, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseNavBar navBar, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.container = container;
    this.desc = desc;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() wherever the fragment view belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params match that parent; adding happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monitor_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorStandbyBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in a fixed order; with both desc and title absent, the break leaves R.id.desc
      // in id, so desc is the one reported.
      id = R.id.contact_support;
      SenseTextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMonitorStandbyBinding((CoordinatorLayout) rootView, contactSupport,
          container, desc, loadingAnimation, navBar, title);
    }
    // Only reached through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
