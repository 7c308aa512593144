/*
 * Binds the account-creation layout, R.layout.fragment_create_account, to typed, non-null
 * references to its 16 required views, among them the email field, two password fields, the
 * subscribe checkbox and several buttons. Both inflate overloads build the tree and defer to bind.
 * bind resolves each view by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. On success, the private constructor stores every reference in a final field,
 * so a binding never changes after creation, and getRoot always returns the CoordinatorLayout it
 * was bound to.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseCheckbox;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseListItem2;
import com.brasarix.theme.legacy.view.SensePasswordView;
import com.brasarix.theme.legacy.view.SenseTextInputLayout;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Instances are produced only by bind; each public field is one view from the layout, fixed for
 * the life of the binding.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseButton createAccount;

  /**
   * Group from ConstraintLayout is itself a View, so it is found by ID like the other views.
   */
  @NonNull
  public final Group createAccountForm;

  @NonNull
  public final SenseEditText email;

  @NonNull
  public final SenseTextInputLayout emailContainer;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SensePasswordView password;

  @NonNull
  public final SensePasswordView passwordConfirm;

  @NonNull
  public final SenseButton privacyPolicy;

  @NonNull
  public final SenseCheckbox subscribe;

  @NonNull
  public final SenseTextView subscribeText;

  @NonNull
  public final SenseButton termsOfService;

  @NonNull
  public final SenseListItem2 timezoneContainer;

  @NonNull
  public final SenseTextView title;

  /**
   * Called once every lookup in bind has returned a view; it stores the 16 views and the root
   * without further checks.
   */
  private FragmentCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SenseButton createAccount,
      @NonNull Group createAccountForm, @NonNull SenseEditText email,
      @NonNull SenseTextInputLayout emailContainer, @NonNull BubbleAnimation loadingAnimation,
      @NonNull ScrollView loginForm, @NonNull SenseNavBar navBar,
      @NonNull SensePasswordView password, @NonNull SensePasswordView passwordConfirm,
      @NonNull SenseButton privacyPolicy, @NonNull SenseCheckbox subscribe,
      @NonNull SenseTextView subscribeText, @NonNull SenseButton termsOfService,
      @NonNull SenseListItem2 timezoneContainer, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.createAccount = createAccount;
    this.createAccountForm = createAccountForm;
    this.email = email;
    this.emailContainer = emailContainer;
    this.loadingAnimation = loadingAnimation;
    this.loginForm = loginForm;
    this.navBar = navBar;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.privacyPolicy = privacyPolicy;
    this.subscribe = subscribe;
    this.subscribeText = subscribeText;
    this.termsOfService = termsOfService;
    this.timezoneContainer = timezoneContainer;
    this.title = title;
  }

  /**
   * Returns the CoordinatorLayout that was passed into bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root element's layout parameters
   * from XML are not applied.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; parent is still passed so that layout parameters are created for it.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // Attaching happens after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing view, and ClassCastException if rootView is not a
   * CoordinatorLayout or if a found view's type differs from its local variable's type.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is named when several are absent: if email and password are
    // both missing, email is checked first and reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.create_account;
      SenseButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.create_account_form;
      Group createAccountForm = ViewBindings.findChildViewById(rootView, id);
      if (createAccountForm == null) {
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

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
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

      id = R.id.password_confirm;
      SensePasswordView passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      SenseButton privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.subscribe;
      SenseCheckbox subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      SenseTextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      SenseButton termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.timezone_container;
      SenseListItem2 timezoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (timezoneContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the cast of rootView happens only here, after
      // every child has been found.
      return new FragmentCreateAccountBinding((CoordinatorLayout) rootView, container,
          createAccount, createAccountForm, email, emailContainer, loadingAnimation, loginForm,
          navBar, password, passwordConfirm, privacyPolicy, subscribe, subscribeText, termsOfService,
          timezoneContainer, title);
    }
    // Converts the numeric ID into its full resource name, which includes the package, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
