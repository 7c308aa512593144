/*
 * Gives typed access to the icon, name, location, pill, watts view and state views of the
 * item_device_list_indented layout, and keeps the theme that layout binds. The static inflate and
 * bind overloads all resolve through ViewDataBinding with the item_device_list_indented layout id.
 * The overloads without a component argument supply DataBindingUtil's default component. The
 * concrete subclass implements setTheme and fills the view fields through the protected
 * constructor.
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

public abstract class ItemDeviceListIndentedBinding extends ViewDataBinding {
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
   * The views arrive already resolved from the inflated hierarchy, so every public field is fixed
   * for the lifetime of the binding.
   */
  protected ItemDeviceListIndentedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SenseTextView location, SenseTextView name,
      SensePillView pill, SenseDeviceWattsView senseDeviceWattsView, SenseTextView state) {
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
  public static ItemDeviceListIndentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, supplying the default component, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListIndentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot arguments behave as in LayoutInflater: a non-null root supplies
    // layout params, and true also adds the inflated view to it.
    return ViewDataBinding.<ItemDeviceListIndentedBinding>inflateInternal(inflater, R.layout.item_device_list_indented, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceListIndentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListIndentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemDeviceListIndentedBinding>inflateInternal(inflater, R.layout.item_device_list_indented, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDeviceListIndentedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListIndentedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an item_device_list_indented inflation.
    return (ItemDeviceListIndentedBinding)bind(bindingComponent, view, R.layout.item_device_list_indented);
  }
}
