/*
 * Binds the fragment_split_service_verification layout to typed fields for five child views
 * (container, image, navBar, title and verifying) and to its CoordinatorLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource id. Once built, every public field is final and non-null.
 */
package com.brasarix.setup.monitor.databinding;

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

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSplitServiceVerificationBinding implements ViewBinding {
  /**
   * The outermost view. bind casts the view it is given to CoordinatorLayout, so this is that same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout nested inside the CoordinatorLayout root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView title;

  /**
   * Required like the other fields. If no view with the verifying id exists, bind throws instead
   * of leaving this null.
   */
  @NonNull
  public final SenseStatusItem verifying;

  /**
   * The constructor is private, so only bind creates instances, after every argument has passed
   * its null check.
   */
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
    // Inflates without a parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitServiceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent.
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_split_service_verification, parent, false);
    // Attaching is done here instead of by the inflater, and it needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitServiceVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup so that a break leaves id naming the absent view. For
    // example, if container and image are found but nav_bar is not, id ends up holding the nav_bar
    // id.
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

      // Reached only when all five lookups succeeded. rootView must be a CoordinatorLayout, or
      // this cast throws ClassCastException.
      return new FragmentSplitServiceVerificationBinding((CoordinatorLayout) rootView, container,
          image, navBar, title, verifying);
    }
    // Converts the id left by the failing lookup into a name of the form package:type/entry. In
    // the example above, that name ends in id/nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
