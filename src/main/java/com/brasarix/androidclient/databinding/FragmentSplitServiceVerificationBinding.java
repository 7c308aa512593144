/*
 * Binds the split-service verification screen, whose CoordinatorLayout root holds a container, an
 * image, a nav bar, a title and a status item. bind checks these five children in a fixed order
 * and stops at the first one that is absent, so no later view is looked up once one fails. inflate
 * simply creates the tree and feeds it to bind.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSplitServiceVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseStatusItem verifying;

  private FragmentSplitServiceVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull SenseNavBar navBar,
      @NonNull SenseTextView title, @NonNull SenseStatusItem verifying) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.navBar = navBar;
    this.title = title;
    this.verifying = verifying;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitServiceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitServiceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets LayoutInflater build the root's layout params from it.
    // Attaching then happens through addView, before bind is called.
    View root = inflater.inflate(R.layout.fragment_split_service_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitServiceVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, which lets the shared throw after this
    // block report the exact view that broke out. For example, a layout lacking R.id.title fails
    // after container, image and navBar were found, and the message names title.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifying;
      SenseStatusItem verifying = ViewBindings.findChildViewById(rootView, id);
      if (verifying == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout. Calling bind on any other
      // root type fails here with ClassCastException, after all the children were found.
      return new FragmentSplitServiceVerificationBinding((CoordinatorLayout) rootView, container,
          image, navBar, title, verifying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
