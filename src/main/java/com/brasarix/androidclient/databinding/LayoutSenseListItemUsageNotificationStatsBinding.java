/*
 * Gives typed access to the four views of the usage notification stats list item, created either
 * by inflating that layout or by attaching to a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The twins hand this layout's resource id to ViewDataBinding, which builds the
 * concrete binding and fills the view fields through the protected constructor. The binding
 * declares no variables, so it only exposes views.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Abstract so that ViewDataBinding can return the implementation for this layout while callers
 * depend only on these view fields.
 */
public abstract class LayoutSenseListItemUsageNotificationStatsBinding extends ViewDataBinding {
  /**
   * Outermost ConstraintLayout of the item layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseTextView unit;

  @NonNull
  public final SenseTextView value;

  /**
   * Each view is stored once in a final field, so it stays the same for the life of the binding;
   * _localFieldCount is passed up unchanged.
   */
  protected LayoutSenseListItemUsageNotificationStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SenseTextView label, SenseTextView unit,
      SenseTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.unit = unit;
    this.value = value;
  }

  /**
   * When attachToRoot is true the new item is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutSenseListItemUsageNotificationStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemUsageNotificationStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Casts the result of inflateInternal, which inflates this layout resource and binds its root
    // to this binding type.
    return (LayoutSenseListItemUsageNotificationStatsBinding)ViewDataBinding.<LayoutSenseListItemUsageNotificationStatsBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_usage_notification_stats, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSenseListItemUsageNotificationStatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemUsageNotificationStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the view without parent layout parameters and
    // unattached.
    return (LayoutSenseListItemUsageNotificationStatsBinding)ViewDataBinding.<LayoutSenseListItemUsageNotificationStatsBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_usage_notification_stats, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutSenseListItemUsageNotificationStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSenseListItemUsageNotificationStatsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout the view came from, so the matching
    // implementation is built.
    return (LayoutSenseListItemUsageNotificationStatsBinding)bind(bindingComponent, view, com.brasarix.androidclient.R.layout.layout_sense_list_item_usage_notification_stats);
  }
}
