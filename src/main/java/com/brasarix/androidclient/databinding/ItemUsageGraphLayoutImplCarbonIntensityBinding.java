/*
 * Wraps a layout whose root view is itself a UsageGraphLayout. inflate builds the view from the
 * carbon intensity layout resource and passes it to bind, which checks it for null and casts it.
 * No child lookups are made, so getRoot and usageGraphLayout return the same object, and bind
 * fails only on a null root or a root of another type.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphLayout;

public final class ItemUsageGraphLayoutImplCarbonIntensityBinding implements ViewBinding {
  @NonNull
  private final UsageGraphLayout rootView;

  @NonNull
  public final UsageGraphLayout usageGraphLayout;

  private ItemUsageGraphLayoutImplCarbonIntensityBinding(@NonNull UsageGraphLayout rootView,
      @NonNull UsageGraphLayout usageGraphLayout) {
    this.rootView = rootView;
    this.usageGraphLayout = usageGraphLayout;
  }

  @Override
  @NonNull
  public UsageGraphLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageGraphLayoutImplCarbonIntensityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplCarbonIntensityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand so bind receives the layout root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_usage_graph_layout_impl_carbon_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplCarbonIntensityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a UsageGraphLayout.
    UsageGraphLayout usageGraphLayout = (UsageGraphLayout) rootView;

    return new ItemUsageGraphLayoutImplCarbonIntensityBinding((UsageGraphLayout) rootView, usageGraphLayout
    );
  }
}
