/*
 * Binds the fragment_relay_setup_success layout to typed fields. inflate builds the tree, and bind
 * finds seven children by id under the CoordinatorLayout root. These are two buttons, the nav bar,
 * two text views, a NestedScrollView and an image. bind builds the holder only when all seven
 * exist and otherwise throws naming the first absent id. Callers reach the root through getRoot
 * and the children through the public final fields.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentRelaySetupSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * connectAnotherRelay and done are both SenseButton, so which button lands in which field
   * depends only on the id used in bind.
   */
  @NonNull
  public final SenseButton connectAnotherRelay;

  @NonNull
  public final SenseButton done;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView relayPaired;

  /**
   * The scroll container is bound like any other child. The lookups search the whole tree below
   * the root, so views nested inside it are found the same way.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView success;

  @NonNull
  public final SenseTextView textViewHumanReadable;

  /**
   * Argument order must match the call in bind. Two SenseButton and two SenseTextView parameters
   * share types, so swapping either pair would compile and silently bind the wrong views.
   */
  private FragmentRelaySetupSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseButton connectAnotherRelay, @NonNull SenseButton done,
      @NonNull SenseNavBar navBar, @NonNull SenseTextView relayPaired,
      @NonNull NestedScrollView scrollContainer, @NonNull ImageView success,
      @NonNull SenseTextView textViewHumanReadable) {
    this.rootView = rootView;
    this.connectAnotherRelay = connectAnotherRelay;
    this.done = done;
    this.navBar = navBar;
    this.relayPaired = relayPaired;
    this.scrollContainer = scrollContainer;
    this.success = success;
    this.textViewHumanReadable = textViewHumanReadable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelaySetupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelaySetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_relay_setup_success, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelaySetupSuccessBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The first absent child ends the block with id still set to it. For example, if the first
    // four lookups succeed and scroll_container is absent, id stays R.id.scroll_container, and
    // success and textViewHumanReadable are never searched.
    missingId: {
      id = R.id.connect_another_relay;
      SenseButton connectAnotherRelay = ViewBindings.findChildViewById(rootView, id);
      if (connectAnotherRelay == null) {
        break missingId;
      }

      id = R.id.done;
      SenseButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // relayPaired and textViewHumanReadable use camelCase ids, unlike the snake_case ids around
      // them; the lookup must match the layout's spelling exactly.
      id = R.id.relayPaired;
      SenseTextView relayPaired = ViewBindings.findChildViewById(rootView, id);
      if (relayPaired == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.textViewHumanReadable;
      SenseTextView textViewHumanReadable = ViewBindings.findChildViewById(rootView, id);
      if (textViewHumanReadable == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentRelaySetupSuccessBinding((CoordinatorLayout) rootView, connectAnotherRelay,
          done, navBar, relayPaired, scrollContainer, success, textViewHumanReadable);
    }
    // Turns the failing int id into its package:type/entry name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
