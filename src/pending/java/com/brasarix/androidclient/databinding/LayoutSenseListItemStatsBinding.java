/*
 * Declares the binding for a stats list item: a label, a value, unit texts before and after it,
 * and a theme variable. The inflate and bind factories all reach ViewDataBinding with this
 * layout's resource id, which creates the concrete subclass. That subclass passes the four views
 * to the protected constructor and implements setTheme. getTheme returns the theme field.
 * Overloads lacking a component argument use DataBindingUtil's default component and forward to
 * the deprecated Object-typed ones.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseTextView unitAfter;

  @NonNull
  public final SenseTextView unitBefore;

  @NonNull
  public final SenseTextView value;

  /**
   * Bindable theme field that subclasses write and getTheme reads.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Each view is stored once in a final field, in the order label, unitAfter, unitBefore, value.
   */
  protected LayoutSenseListItemStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView label, SenseTextView unitAfter, SenseTextView unitBefore,
      SenseTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.unitAfter = unitAfter;
    this.unitBefore = unitBefore;
    this.value = value;
  }

  /**
   * The implementation for this layout only stores the theme.
   */
  public abstract void setTheme(@Nullable Theme theme);

  /**
   * Returns whatever setTheme last stored, possibly null.
   */
  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and attachToRoot decides whether the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the stats item layout and casts the binding built for it.
    return (LayoutSenseListItemStatsBinding)ViewDataBinding.<LayoutSenseListItemStatsBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_stats, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSenseListItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with no attach leaves the view parentless.
    return (LayoutSenseListItemStatsBinding)ViewDataBinding.<LayoutSenseListItemStatsBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_stats, null, false, bindingComponent);
  }

  public static LayoutSenseListItemStatsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSenseListItemStatsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the implementation matching the view.
    return (LayoutSenseListItemStatsBinding)bind(bindingComponent, view, com.brasarix.androidclient.R.layout.layout_sense_list_item_stats);
  }
}
