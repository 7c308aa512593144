/*
 * Gives typed access to the views of the fragment_monitor_standby layout: a nav bar, a
 * constraint-layout container, a loading animation and three text views. inflate builds the layout
 * and hands its root to bind, which finds all six views by ID in a fixed order and then calls the
 * private constructor. If any one is missing, bind throws a NullPointerException whose message
 * names that view's resource ID, so a returned instance never holds a null field.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * A Views under a View with a ID, for easy programmatic access.
 */
@SuppressWarnings("ALL")
public final class FragmentMonitorStandbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView contactSupport;

  /**
   * Typed as ConstraintLayout, so the view with ID container must be one; a view of another class
   * would fail at the typed assignment in bind.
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
    // Convenience form with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_monitor_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorStandbyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first so that a break leaves it naming the missing view; with desc absent,
    // for example, contact_support and container are found and the message names desc.
    missingId: {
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
    // getResourceName maps the int ID to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
