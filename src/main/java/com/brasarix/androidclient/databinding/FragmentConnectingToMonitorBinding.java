/*
 * Binds the connecting-to-monitor layout, exposing its six required children: an animation, two
 * status items, a RelativeLayout container, a nav bar and a text view. inflate builds the tree
 * from R.layout.fragment_connecting_to_monitor and passes it to bind. bind fetches each child by
 * id and constructs the binding only when none is missing. The first absent child causes a
 * NullPointerException carrying that id's resource name.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectingToMonitorBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to CoordinatorLayout, so any other root type fails with
   * ClassCastException once the children are found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation bubbleAnimation;

  /**
   * connecting and verifying share the SenseStatusItem type and are told apart only by their ids.
   */
  @NonNull
  public final SenseStatusItem connecting;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * The field name follows its camelCase resource id, textViewHumanReadable, unlike the snake_case
   * ids of the other views.
   */
  @NonNull
  public final SenseTextView textViewHumanReadable;

  @NonNull
  public final SenseStatusItem verifying;

  /**
   * Private, and invoked only by bind after all six lookups have returned views, so every field is
   * non-null.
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

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned unattached and without
   * parent layout params.
   */
  @NonNull
  public static FragmentConnectingToMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingToMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; the attach is the separate addView,
    // which needs a non-null parent when attachToParent is true and happens before bind can throw.
    View root = inflater.inflate(R.layout.fragment_connecting_to_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingToMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // id stays readable after the block, so the error path knows which lookup broke out. Example:
    // with the first four views present and textViewHumanReadable absent, id is
    // R.id.textViewHumanReadable when the break runs.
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

      // Only reached when all six lookups succeeded; argument order mirrors the constructor.
      return new FragmentConnectingToMonitorBinding((CoordinatorLayout) rootView, bubbleAnimation,
          connecting, container, navBar, textViewHumanReadable, verifying);
    }
    // For the example the message ends in ":id/textViewHumanReadable", because getResourceName
    // keeps the entry name as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
