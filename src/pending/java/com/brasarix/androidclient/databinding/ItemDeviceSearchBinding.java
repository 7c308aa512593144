/*
 * Gives typed access to the name and details text views of the item_device_search layout, and
 * carries the theme variable that layout binds. Static inflate and bind overloads route to
 * ViewDataBinding with the item_device_search layout id. setTheme is left to the subclass, and
 * getTheme reads back the stored field.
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

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView details;

  @NonNull
  public final SenseTextView name;

  @Bindable
  protected Theme mTheme;

  /**
   * The text views must already be resolved from the inflated item_device_search hierarchy when
   * the subclass calls this.
   */
  protected ItemDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView details, SenseTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.name = name;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceSearchBinding>inflateInternal(inflater, R.layout.item_device_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is not attached and the caller must add it
    // to a container.
    return ViewDataBinding.<ItemDeviceSearchBinding>inflateInternal(inflater, R.layout.item_device_search, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an item_device_search inflation.
    return (ItemDeviceSearchBinding)bind(bindingComponent, view, R.layout.item_device_search);
  }
}
