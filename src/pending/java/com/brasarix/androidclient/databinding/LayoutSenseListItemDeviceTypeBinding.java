/*
 * Abstract binding for the layout_sense_list_item_device_type layout. It exposes the action and
 * icon ImageViews and a label SenseTextView as final fields, and keeps a bindable core.ui.themes
 * Theme that a subclass applies in setTheme. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind methods wrap an existing root view. Each overload
 * without a component passes DataBindingUtil's default to its deprecated counterpart.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  /**
   * Returned by getTheme and null until a subclass sets it; the shown Impl writes it in setTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Stores views that the subclass has already found, and passes _localFieldCount to
   * ViewDataBinding as the number of observed fields (0 in the shown Impl).
   */
  protected LayoutSenseListItemDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView action, ImageView icon, SenseTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseListItemDeviceTypeBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving it to the caller to place the returned
    // root view.
    return ViewDataBinding.<LayoutSenseListItemDeviceTypeBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device_type, null, false, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_sense_list_item_device_type for the cast to hold.
    return (LayoutSenseListItemDeviceTypeBinding)bind(component, view, R.layout.layout_sense_list_item_device_type);
  }
}
