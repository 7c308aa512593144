/*
 * Wraps the device details usage graph layout, whose single root view is a UsageGraphLayout.
 * inflate builds it from the layout resource and passes it to bind. bind checks the root for null
 * and casts it, so rootView and usageGraphLayout hold one object and no descendant views are
 * searched.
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

public final class ItemUsageGraphLayoutImplDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final UsageGraphLayout rootView;

  @NonNull
  public final UsageGraphLayout usageGraphLayout;

  private ItemUsageGraphLayoutImplDeviceDetailsBinding(@NonNull UsageGraphLayout rootView,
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
  public static ItemUsageGraphLayoutImplDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by hand so bind gets the layout
    // root. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_usage_graph_layout_impl_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplDeviceDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    UsageGraphLayout usageGraphLayout = (UsageGraphLayout) rootView;

    return new ItemUsageGraphLayoutImplDeviceDetailsBinding((UsageGraphLayout) rootView,
        usageGraphLayout);
  }
}
