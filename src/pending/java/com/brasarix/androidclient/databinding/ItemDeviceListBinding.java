/*
 * Exposes the six child views of the item_device_list layout as typed, non-null fields and holds
 * the theme variable that the layout binds, while a concrete subclass does the actual binding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_device_list layout id, so callers receive a binding whose view fields are already
 * filled. The theme goes in through the abstract setTheme and comes back out through getTheme.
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
import com.brasarix.androidclient.ui.controls.SenseDeviceWattsView;
import com.brasarix.androidclient.ui.controls.SensePillView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView location;

  @NonNull
  public final SenseTextView name;

  @NonNull
  public final SensePillView pill;

  @NonNull
  public final SenseDeviceWattsView senseDeviceWattsView;

  @NonNull
  public final SenseTextView state;

  @Bindable
  protected Theme mTheme;

  /**
   * The subclass locates the views in the inflated hierarchy and passes them in; the local field
   * count is how many observable fields the layout watches.
   */
  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SenseTextView location, SenseTextView name, SensePillView pill,
      SenseDeviceWattsView senseDeviceWattsView, SenseTextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.location = location;
    this.name = name;
    this.pill = pill;
    this.senseDeviceWattsView = senseDeviceWattsView;
    this.state = state;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_device_list, because
    // ViewDataBinding builds the binding type that matches that layout id.
    return (ItemDeviceListBinding)bind(bindingComponent, view, R.layout.item_device_list);
  }
}
