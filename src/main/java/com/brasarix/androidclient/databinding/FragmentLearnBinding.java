/*
 * Exposes the learn screen's loading animation, navigation bar and WebView, under a
 * CoordinatorLayout root. inflate creates the tree from the layout resource and forwards the root
 * to bind. bind resolves the three children in a fixed order. It returns a fully populated
 * binding, or throws a NullPointerException naming the first child it could not find.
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

public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only after every argument has been checked against null.
   */
  private FragmentLearnBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView manually keeps attaching under this
    // method's control. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is reassigned before each search, so after a break it names the view that failed. For
    // example, when nav_bar is absent the search for web_view never runs and id is R.id.nav_bar.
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

      // The cast to CoordinatorLayout is the last check; a root of another type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentLearnBinding((CoordinatorLayout) rootView, loadingAnimation, navBar,
          webView);
    }
    // The numeric ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
