/*
 * Binds the fragment_ohm_connect_web_auth layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the loading animation, nav bar and web view by id and keeps
 * them, with the CoordinatorLayout root, in one holder whose fields never change. Callers get the
 * root through getRoot and reach the children through the public final fields.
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

public final class FragmentOhmConnectWebAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Set once in the constructor, like the other fields, so it always belongs to the tree passed to
   * bind; a new view tree needs a new bind call.
   */
  @NonNull
  public final WebView webView;

  private FragmentOhmConnectWebAuthBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentOhmConnectWebAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOhmConnectWebAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the new root; attaching is left to the
    // step below so it happens once.
    View root = inflater.inflate(R.layout.fragment_ohm_connect_web_auth, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOhmConnectWebAuthBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first child not found ends the block with id still
    // holding its id. For example, if loading_animation is present but nav_bar is absent, the
    // block exits with id set to R.id.nav_bar and web_view is never searched.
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

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentOhmConnectWebAuthBinding((CoordinatorLayout) rootView, loadingAnimation,
          navBar, webView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
