/*
 * Binds the fragment_ohm_connect_web_manage layout to typed fields. inflate creates the tree and
 * hands its root to bind. bind finds the loading animation, nav bar and web view by id and stores
 * them with the CoordinatorLayout root. It uses the same ids and field types as the web auth
 * binding, but reads a different layout resource, so the two can drift apart if either layout
 * changes.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;

public final class FragmentOhmConnectWebManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Final and assigned only in the constructor, so it refers to the web view of the exact tree
   * given to bind and is never null after construction.
   */
  @NonNull
  public final WebView webView;

  private FragmentOhmConnectWebManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOhmConnectWebManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOhmConnectWebManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so the inflater
    // does not attach here.
    View root = inflater.inflate(R.layout.fragment_ohm_connect_web_manage, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException, so
    // callers that attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOhmConnectWebManageBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so on the first failure id names the absent child. For
    // example, with loading_animation and nav_bar found but web_view absent, the break leaves id
    // at R.id.web_view.
    missingId: {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a CoordinatorLayout fails this cast with
      // ClassCastException instead of the missing-view error.
      return new FragmentOhmConnectWebManageBinding((CoordinatorLayout) rootView, loadingAnimation,
          navBar, webView);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
