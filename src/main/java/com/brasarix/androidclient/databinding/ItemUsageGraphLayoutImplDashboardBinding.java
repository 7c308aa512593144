/*
 * Wraps the dashboard usage graph layout, whose root is a UsageGraphLayout, so both getRoot and
 * usageGraphLayout give the same object. Either inflate overload builds the view and passes its
 * root to bind. bind makes no child lookups: it rejects a null root, casts the root and constructs
 * the binding.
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

public final class ItemUsageGraphLayoutImplDashboardBinding implements ViewBinding {
  @NonNull
  private final UsageGraphLayout rootView;

  @NonNull
  public final UsageGraphLayout usageGraphLayout;

  private ItemUsageGraphLayoutImplDashboardBinding(@NonNull UsageGraphLayout rootView,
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
  public static ItemUsageGraphLayoutImplDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view the layout root, since inflate with
    // attachment would return the parent; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_usage_graph_layout_impl_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageGraphLayoutImplDashboardBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException naming rootView, before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UsageGraphLayout usageGraphLayout = (UsageGraphLayout) rootView;

    return new ItemUsageGraphLayoutImplDashboardBinding((UsageGraphLayout) rootView, usageGraphLayout
    );
  }
}
