/*
 * Binds the connection-test-result screen layout to typed references, so callers can reach its
 * views without repeated lookups. Callers either use an inflate overload, which builds the tree
 * from R.layout.fragment_connection_test_result and hands it to bind, or call bind directly on a
 * tree they already hold. bind resolves each of the 17 required child views by ID, fails fast on
 * the first one that is absent, and otherwise passes them all to the private constructor. The
 * result never changes: every field is final and set once, and getRoot returns the
 * CoordinatorLayout the views were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Holds one non-null reference per required view of the layout, plus its root; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentConnectionTestResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface supplies the
   * root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseButton action;

  @NonNull
  public final SenseTextView errorText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseButton ignore;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseButton runAgain;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseTextView tap;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final ImageView tapIconBkg;

  @NonNull
  public final RecyclerView testResults;

  @NonNull
  public final SenseTextView testStatus;

  @NonNull
  public final SenseTextView testStatusDesc;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseTextView toTroubleshoot;

  @NonNull
  public final SenseButton viewDetails;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null as
   * annotated; it stores them unchanged.
   */
  private FragmentConnectionTestResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseButton action, @NonNull SenseTextView errorText, @NonNull ImageView icon,
      @NonNull SenseButton ignore, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseNavBar navBar, @NonNull SenseButton runAgain,
      @NonNull NestedScrollView scrollContainer, @NonNull SenseTextView tap,
      @NonNull ImageView tapIcon, @NonNull ImageView tapIconBkg, @NonNull RecyclerView testResults,
      @NonNull SenseTextView testStatus, @NonNull SenseTextView testStatusDesc,
      @NonNull SenseTextView title, @NonNull SenseTextView toTroubleshoot,
      @NonNull SenseButton viewDetails) {
    this.rootView = rootView;
    this.action = action;
    this.errorText = errorText;
    this.icon = icon;
    this.ignore = ignore;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.runAgain = runAgain;
    this.scrollContainer = scrollContainer;
    this.tap = tap;
    this.tapIcon = tapIcon;
    this.tapIconBkg = tapIconBkg;
    this.testResults = testResults;
    this.testStatus = testStatus;
    this.testStatusDesc = testStatusDesc;
    this.title = title;
    this.toTroubleshoot = toTroubleshoot;
    this.viewDetails = viewDetails;
  }

  /**
   * Returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root element's layout parameters from
   * XML are not applied.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. LayoutInflater then
    // returns the layout's own root rather than parent, which bind needs in order to cast it to
    // CoordinatorLayout, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_connection_test_result, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so that the returned view stays the layout root;
      // with attachToParent false, the caller is left to add it.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or no
    // binding at all.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. rootView must be a CoordinatorLayout, or the final cast throws
   * ClassCastException, and each view found must have the type of its local variable, or the
   * assignment throws.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the view that was not found. Example: if both
    // run_again and title are absent, the run_again check breaks first and the message names
    // run_again.
    missingId: {
      id = R.id.action;
      SenseButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.error_text;
      SenseTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ignore;
      SenseButton ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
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

      id = R.id.run_again;
      SenseButton runAgain = ViewBindings.findChildViewById(rootView, id);
      if (runAgain == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tap;
      SenseTextView tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

      id = R.id.tap_icon;
      ImageView tapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.tap_icon_bkg;
      ImageView tapIconBkg = ViewBindings.findChildViewById(rootView, id);
      if (tapIconBkg == null) {
        break missingId;
      }

      id = R.id.test_results;
      RecyclerView testResults = ViewBindings.findChildViewById(rootView, id);
      if (testResults == null) {
        break missingId;
      }

      id = R.id.test_status;
      SenseTextView testStatus = ViewBindings.findChildViewById(rootView, id);
      if (testStatus == null) {
        break missingId;
      }

      id = R.id.test_status_desc;
      SenseTextView testStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (testStatusDesc == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_troubleshoot;
      SenseTextView toTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (toTroubleshoot == null) {
        break missingId;
      }

      id = R.id.view_details;
      SenseButton viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have succeeded; the cast of rootView happens here, after
      // every child has been found.
      return new FragmentConnectionTestResultBinding((CoordinatorLayout) rootView, action,
          errorText, icon, ignore, loadingAnimation, navBar, runAgain, scrollContainer, tap,
          tapIcon, tapIconBkg, testResults, testStatus, testStatusDesc, title, toTroubleshoot,
          viewDetails);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
