/*
 * Wraps the connection-test result layout in an object that holds its CoordinatorLayout root and
 * seventeen child views as typed, final, non-null fields. Both inflate overloads end in bind, and
 * bind can also be called directly on a root view that already exists. bind looks each id up in a
 * fixed order. It either builds the object in one constructor call or throws on the first id it
 * cannot find, so a returned binding never holds a partly filled set of views. The fields keep
 * pointing at the views found at bind time.
 */
package com.brasarix.setup.monitor.databinding;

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

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentConnectionTestResultBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the root to this type, and getRoot
   * returns it with a narrower type than ViewBinding declares.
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

  /**
   * This class only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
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
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null. The parameter order must match the argument list in bind, because several parameters
   * share a type and a swap would still compile.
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
   * Returns the same view that bind received, so for an inflated binding it is the root created
   * from R.layout.fragment_connection_test_result.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root is left detached.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the root. With attachToRoot true, inflate would return the parent instead
    // of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_connection_test_result, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view handed to bind while still adding it to
      // the parent.
      parent.addView(root);
    }
    // bind throws if any expected child is absent, so a layout without one of these ids fails at
    // inflation time.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. Any other root fails with ClassCastException at the
   * constructor call, and only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentConnectionTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The success path
    // returns from inside the block and never reaches the throw. Lookups run in the order written,
    // so when several ids are absent only the first one is reported (action before error_text, and
    // so on).
    missingId: {
      id = R.id.action;
      // findChildViewById searches the views below rootView and yields null when nothing matches.
      // The assignment casts the generic result, so a view of another class under this id fails
      // here with ClassCastException instead of being reported as missing.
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

      // Reached only when all seventeen lookups returned non-null.
      return new FragmentConnectionTestResultBinding((CoordinatorLayout) rootView, action,
          errorText, icon, ignore, loadingAnimation, navBar, runAgain, scrollContainer, tap,
          tapIcon, tapIconBkg, testResults, testStatus, testStatusDesc, title, toTroubleshoot,
          viewDetails);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into package:type/entry form; for a missing run_again, for example, the message ends in
    // ":id/run_again". If the id has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
