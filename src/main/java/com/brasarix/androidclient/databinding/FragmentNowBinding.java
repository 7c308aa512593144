/*
 * Holds the views of the fragment_now layout: a bottom frame, an icon, two plain animation views,
 * a cover view, an app bar and an optional guideline. inflate builds the tree and hands its root
 * to bind, which looks up each view by id and throws, naming the first required view that is
 * missing. Unlike the other fields, guideline may be null on a fully built binding, so code
 * reading it has to check first.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.now.SenseCoverView;

public final class FragmentNowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView bubbleIcon;

  @NonNull
  public final View circularAnimation;

  @NonNull
  public final View circularAnimationBackground;

  @NonNull
  public final SenseCoverView coverView;

  /**
   * The only field marked Nullable; a null here means the inflated layout had no view with the
   * guideline id, not that binding failed.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppBarLayout nowAppBar;

  /**
   * guideline sits between coverView and nowAppBar in both the parameters and the lookups, keeping
   * the alphabetical order used for every argument.
   */
  private FragmentNowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView bubbleIcon,
      @NonNull View circularAnimation, @NonNull View circularAnimationBackground,
      @NonNull SenseCoverView coverView, @Nullable Guideline guideline,
      @NonNull AppBarLayout nowAppBar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bubbleIcon = bubbleIcon;
    this.circularAnimation = circularAnimation;
    this.circularAnimationBackground = circularAnimationBackground;
    this.coverView = coverView;
    this.guideline = guideline;
    this.nowAppBar = nowAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the lines below, so this returns the layout root that bind
    // needs rather than parent.
    View root = inflater.inflate(R.layout.fragment_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This id and the two circularAnimation ids are spelled in camel case while the others use
      // underscores; each lookup must use the id exactly as the layout spells it.
      id = R.id.bubbleIcon;
      ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIcon == null) {
        break missingId;
      }

      id = R.id.circularAnimation;
      View circularAnimation = ViewBindings.findChildViewById(rootView, id);
      if (circularAnimation == null) {
        break missingId;
      }

      id = R.id.circularAnimationBackground;
      View circularAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (circularAnimationBackground == null) {
        break missingId;
      }

      id = R.id.cover_view;
      SenseCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // id was not updated for the guideline lookup, so a missing guideline can never be reported;
      // id still holds R.id.cover_view until it is reassigned here.
      id = R.id.now_app_bar;
      AppBarLayout nowAppBar = ViewBindings.findChildViewById(rootView, id);
      if (nowAppBar == null) {
        break missingId;
      }

      return new FragmentNowBinding((CoordinatorLayout) rootView, bottomContainer, bubbleIcon,
          circularAnimation, circularAnimationBackground, coverView, guideline, nowAppBar);
    }
    // Reached only after a break. For a layout lacking bubbleIcon, the first lookup passes, id
    // holds R.id.bubbleIcon, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
