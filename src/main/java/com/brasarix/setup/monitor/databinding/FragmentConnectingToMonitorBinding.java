/*
 * Binds the fragment_connecting_to_monitor layout to an object exposing its CoordinatorLayout root
 * and six children: a bubble animation, two SenseStatusItem rows, a RelativeLayout container, a
 * nav bar and a text view. bind checks the ids in a fixed order and builds the binding only once
 * all six are present, throwing a NullPointerException that names the first missing id. The
 * inflate overloads create the tree and then call bind.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectingToMonitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation bubbleAnimation;

  @NonNull
  public final SenseStatusItem connecting;

  /**
   * Unlike in ActivitySetupBinding, container here is a child found by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView textViewHumanReadable;

  @NonNull
  public final SenseStatusItem verifying;

  /**
   * connecting and verifying are both SenseStatusItem, so swapping them in the bind call would
   * compile yet bind each field to the other view.
   */
  private FragmentConnectingToMonitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleAnimation bubbleAnimation, @NonNull SenseStatusItem connecting,
      @NonNull RelativeLayout container, @NonNull SenseNavBar navBar,
      @NonNull SenseTextView textViewHumanReadable, @NonNull SenseStatusItem verifying) {
    this.rootView = rootView;
    this.bubbleAnimation = bubbleAnimation;
    this.connecting = connecting;
    this.container = container;
    this.navBar = navBar;
    this.textViewHumanReadable = textViewHumanReadable;
    this.verifying = verifying;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingToMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingToMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, while attaching is left to the addView below. That call
    // requires a non-null parent when the flag is set.
    View root = inflater.inflate(R.layout.fragment_connecting_to_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingToMonitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bubble_animation;
      BubbleAnimation bubbleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAnimation == null) {
        break missingId;
      }

      id = R.id.connecting;
      SenseStatusItem connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it, and the field
      // keeps the same spelling.
      id = R.id.textViewHumanReadable;
      SenseTextView textViewHumanReadable = ViewBindings.findChildViewById(rootView, id);
      if (textViewHumanReadable == null) {
        break missingId;
      }

      id = R.id.verifying;
      SenseStatusItem verifying = ViewBindings.findChildViewById(rootView, id);
      if (verifying == null) {
        break missingId;
      }

      return new FragmentConnectingToMonitorBinding((CoordinatorLayout) rootView, bubbleAnimation,
          connecting, container, navBar, textViewHumanReadable, verifying);
    }
    // Example: if verifying is absent, the five earlier lookups succeed, id is left at
    // R.id.verifying, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
