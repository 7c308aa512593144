/*
 * Declares the holder for a make/model edit row: a root ConstraintLayout, two SenseEditTextView
 * inputs, a name label and a bindable theme. The inflate overloads build
 * item_home_device_inventory_make_model_edit, and the bind overloads wrap a view already inflated
 * from it. Forms without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the four views and implements setTheme, while getTheme returns whatever theme it
 * stored, possibly null.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseEditTextView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemHomeDeviceInventoryMakeModelEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseEditTextView make;

  @NonNull
  public final SenseEditTextView model;

  @NonNull
  public final SenseTextView name;

  @Bindable
  protected Theme mTheme;

  /**
   * Views must be given in this parameter order. make and model share a type, so passing them
   * swapped would still compile.
   */
  protected ItemHomeDeviceInventoryMakeModelEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SenseEditTextView make,
      SenseEditTextView model, SenseTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.make = make;
    this.model = model;
    this.name = name;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot true the row is added to root immediately. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemHomeDeviceInventoryMakeModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventoryMakeModelEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventoryMakeModelEditBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_make_model_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeDeviceInventoryMakeModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view is never attached to any parent here.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventoryMakeModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventoryMakeModelEditBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_make_model_edit, null, false, bindingComponent);
  }

  /**
   * The view must come from the make/model edit layout, because bind resolves the binding through
   * that layout id before the cast.
   */
  public static ItemHomeDeviceInventoryMakeModelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceInventoryMakeModelEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeDeviceInventoryMakeModelEditBinding)bind(bindingComponent, view, R.layout.item_home_device_inventory_make_model_edit);
  }
}
