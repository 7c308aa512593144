/*
 * Exposes the three views of the labs screen under a CoordinatorLayout root: a loading animation,
 * a navigation bar and a WebView. inflate builds the tree and passes its root to bind. bind looks
 * up each child and throws with the resource name of the first one it cannot find. Otherwise it
 * returns a binding whose fields all refer to views in that tree.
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

public final class FragmentLabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final WebView webView;

  private FragmentLabsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentLabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when the flag is set. The root gets
    // parent-derived layout params either way, but parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The three lookups run in the order loading_animation, nav_bar, web_view. If only the WebView
    // is absent, the first two succeed and id ends as R.id.web_view.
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

      // The root cast comes after all lookups, so a wrong root type raises ClassCastException only
      // when all three children exist.
      return new FragmentLabsBinding((CoordinatorLayout) rootView, loadingAnimation, navBar,
          webView);
    }
    // Only the first absent view is named, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
