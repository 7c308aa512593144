/*
 * Binds the fragment_relay_setup_error layout to typed fields. inflate builds the tree, and bind
 * looks up six children by id under the CoordinatorLayout root. These are two buttons, an image,
 * the nav bar and two text views. bind returns a holder only when all six are found, and otherwise
 * throws with the first absent id. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentRelaySetupErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * SenseButton fields contactSupport and tryAgain share a type, so only the id chosen in bind
   * decides which button each field holds.
   */
  @NonNull
  public final SenseButton contactSupport;

  @NonNull
  public final ImageView error;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Looked up by the camelCase id relayErrorMessage; the field is tied to that exact id name in
   * the layout.
   */
  @NonNull
  public final SenseTextView relayErrorMessage;

  @NonNull
  public final SenseTextView textViewHumanReadable;

  @NonNull
  public final SenseButton tryAgain;

  /**
   * The argument order must match the call in bind. contactSupport and tryAgain are both
   * SenseButton, and relayErrorMessage and textViewHumanReadable are both SenseTextView, so a swap
   * in either pair still compiles and binds the wrong view.
   */
  private FragmentRelaySetupErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseButton contactSupport, @NonNull ImageView error, @NonNull SenseNavBar navBar,
      @NonNull SenseTextView relayErrorMessage, @NonNull SenseTextView textViewHumanReadable,
      @NonNull SenseButton tryAgain) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.error = error;
    this.navBar = navBar;
    this.relayErrorMessage = relayErrorMessage;
    this.textViewHumanReadable = textViewHumanReadable;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelaySetupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelaySetupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_relay_setup_error, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelaySetupErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run in the field order and stop at the first child not found. For example, if
    // contact_support and error are found but nav_bar is absent, id stays R.id.nav_bar and the
    // last three lookups never run.
    missingId: {
      id = R.id.contact_support;
      SenseButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Two ids in this layout are camelCase (relayErrorMessage, textViewHumanReadable) while the
      // rest are snake_case; each lookup must use the id exactly as the layout declares it.
      id = R.id.relayErrorMessage;
      SenseTextView relayErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (relayErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewHumanReadable;
      SenseTextView textViewHumanReadable = ViewBindings.findChildViewById(rootView, id);
      if (textViewHumanReadable == null) {
        break missingId;
      }

      id = R.id.try_again;
      SenseButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // All six children were found; a root that is not a CoordinatorLayout fails this cast with
      // ClassCastException.
      return new FragmentRelaySetupErrorBinding((CoordinatorLayout) rootView, contactSupport, error,
          navBar, relayErrorMessage, textViewHumanReadable, tryAgain);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
