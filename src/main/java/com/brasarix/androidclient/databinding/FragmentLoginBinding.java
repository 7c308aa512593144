/*
 * Gives typed access to the login screen's nine child views under a CoordinatorLayout root: email
 * and password inputs, the containers around them, two buttons, a text view and a navigation bar.
 * Callers create a binding with inflate, which inflates the layout and hands the root to bind, or
 * call bind on a root they already hold. bind resolves each view in a fixed order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first ID it
 * could not resolve.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SensePasswordView;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The input field itself; emailContainer is a separate view with its own ID, and bind finds each
   * one independently.
   */
  @NonNull
  public final SenseEditText email;

  @NonNull
  public final SenseTextInputLayout emailContainer;

  @NonNull
  public final SenseButton forgotPassword;

  /**
   * A SenseTextView, distinct from loginButton below even though the two field names differ only
   * slightly; check which one a change is meant to touch.
   */
  @NonNull
  public final SenseTextView logIn;

  @NonNull
  public final SenseButton loginButton;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SensePasswordView password;

  /**
   * Typed NestedScrollView here, while the goals dialog binding's scrollContainer is a
   * PopOverScrollContainer; each binding fixes the type of its own field.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Private; only bind constructs instances, passing ten references it has already checked against
   * null.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SenseEditText email,
      @NonNull SenseTextInputLayout emailContainer, @NonNull SenseButton forgotPassword,
      @NonNull SenseTextView logIn, @NonNull SenseButton loginButton, @NonNull SenseNavBar navBar,
      @NonNull SensePasswordView password, @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.emailContainer = emailContainer;
    this.forgotPassword = forgotPassword;
    this.logIn = logIn;
    this.loginButton = loginButton;
    this.navBar = navBar;
    this.password = password;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below does it when requested, and
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Nine lookups share one id variable. The first null result breaks out, so later views are not
    // searched and the message names only that first failure; if both email and password are
    // absent, email is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      SenseEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      SenseTextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      SenseButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.log_in;
      SenseTextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.login_button;
      SenseButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.password;
      SensePasswordView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // All nine children exist at this point; the remaining failure is a ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, container, email, emailContainer,
          forgotPassword, logIn, loginButton, navBar, password, scrollContainer);
    }
    // Converts the last assigned ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
