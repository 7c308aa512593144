/*
 * Holds typed references to the views of the item_card_battery_usage_view layout. Either inflate
 * overload inflates that layout without attaching it, adds it to the parent only when asked, and
 * then hands the new view to bind. bind looks up each required child in a fixed order. It returns
 * a binding once all are found, and otherwise throws with the resource name of the first id it
 * could not find.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;

/**
 * ItemCardBatteryUsageViewBinding wraps a header, a scale selector and a stats list
 * for the battery usage card.  Header is from {@link SubItemCardBaseBinding}
 */
public final class ItemCardBatteryUsageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubItemCardBaseBinding base;

  /**
   * The layout root itself, cast rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseOptionSelectLayout scaleSelector;

  @NonNull
  public final RecyclerView statsRecyclerView;

  private ItemCardBatteryUsageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubItemCardBaseBinding base, @NonNull ConstraintLayout container,
      @NonNull SenseOptionSelectLayout scaleSelector, @NonNull RecyclerView statsRecyclerView) {
    this.rootView = rootView;
    this.base = base;
    this.container = container;
    this.scaleSelector = scaleSelector;
    this.statsRecyclerView = statsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBatteryUsageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBatteryUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the new view rather than
    // the parent; attaching is done by hand on the next lines. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_battery_usage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBatteryUsageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block to the throw below;
    // only a run that finds every view reaches the return.
    missingId: {
      View base = ViewBindings.findChildViewById(rootView, R.id.base);
      if (base == null) {
        id = R.id.base;
        break missingId;
      }
      // The view found under R.id.base is bound on its own, so the header's views are resolved
      // inside that subtree and exposed through the nested binding.
      SubItemCardBaseBinding baseBinding = SubItemCardBaseBinding.bind(base);
      // This cast runs after base is found and before scale_selector is looked up, so a root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      SenseOptionSelectLayout scaleSelector = ViewBindings.findChildViewById(rootView, R.id.scale_selector);
      if (scaleSelector == null) {
        id = R.id.scale_selector;
        break missingId;
      }
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.stats_recycler_view);
      if (statsRecyclerView == null) {
        id = R.id.stats_recycler_view;
        break missingId;
      }
      return new ItemCardBatteryUsageViewBinding((ConstraintLayout) rootView, baseBinding,
          container, scaleSelector, statsRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
