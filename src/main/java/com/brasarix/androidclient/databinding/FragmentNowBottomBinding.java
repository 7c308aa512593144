/*
 * Holds the views of the fragment_now_bottom layout, whose root is a ConstraintLayout rather than
 * a CoordinatorLayout. inflate builds the tree and passes its root to bind. bind checks four
 * required views by id, collects two optional ones that may be null, and throws, naming the first
 * required view that is missing. Fields are fixed at construction, so a binding built from a
 * layout without the optional views keeps them null for its whole lifetime.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.CoverToggle;
import com.brasarix.androidclient.ui.controls.SenseWattsView;

public final class FragmentNowBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverToggle coverToggle;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final SenseWattsView solarWatts;

  /**
   * Nullable like guideline; callers must check it before using the container, since bind does not
   * fail when this view is absent.
   */
  @Nullable
  public final FragmentContainerView timelineFragmentView;

  @NonNull
  public final SenseWattsView totalWatts;

  /**
   * A ConstraintLayout found below the root, a different view from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout wattsContainer;

  private FragmentNowBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverToggle coverToggle, @Nullable Guideline guideline,
      @NonNull SenseWattsView solarWatts,
      @Nullable FragmentContainerView timelineFragmentView, @NonNull SenseWattsView totalWatts,
      @NonNull ConstraintLayout wattsContainer) {
    this.rootView = rootView;
    this.coverToggle = coverToggle;
    this.guideline = guideline;
    this.solarWatts = solarWatts;
    this.timelineFragmentView = timelineFragmentView;
    this.totalWatts = totalWatts;
    this.wattsContainer = wattsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_now_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cover_toggle;
      CoverToggle coverToggle = ViewBindings.findChildViewById(rootView, id);
      if (coverToggle == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // id still holds R.id.cover_toggle after the guideline lookup and is only updated here; the
      // optional lookups never change id, so they can never be named as the cause of a failure.
      id = R.id.solar_watts;
      SenseWattsView solarWatts = ViewBindings.findChildViewById(rootView, id);
      if (solarWatts == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      FragmentContainerView timelineFragmentView = ViewBindings.findChildViewById(rootView,
          R.id.timeline_fragment_view);

      // Both watts views share a type, so the constructor call must keep solarWatts before
      // totalWatts as the parameters declare; swapping them would still compile.
      id = R.id.total_watts;
      SenseWattsView totalWatts = ViewBindings.findChildViewById(rootView, id);
      if (totalWatts == null) {
        break missingId;
      }

      id = R.id.watts_container;
      ConstraintLayout wattsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wattsContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four required lookups
      // succeeded.
      return new FragmentNowBottomBinding((ConstraintLayout) rootView, coverToggle, guideline,
          solarWatts, timelineFragmentView, totalWatts, wattsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
