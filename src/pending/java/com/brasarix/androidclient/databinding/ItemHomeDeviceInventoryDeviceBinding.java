/*
 * Declares the view holder for a device-inventory row: fourteen non-null view references,
 * including dividers, labels, a SenseRecyclerView and add/remove controls, plus a bindable theme
 * the subclass stores. Callers get an instance from the inflate overloads, which inflate
 * item_home_device_inventory_device, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies the views through the constructor and implements setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseRecyclerView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemHomeDeviceInventoryDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final View addClickView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseRecyclerView list;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final View removeClickView;

  @NonNull
  public final SenseTextView subLabel;

  @NonNull
  public final View topDivider;

  /**
   * Holds whatever the subclass's setTheme stored. getTheme returns it unchanged, so it is null
   * until a theme is set.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Parameters follow the field order, not the layout order. Several are plain View, so a subclass
   * that passes, say, bottomDivider and bottomPadding in swapped positions still compiles but gets
   * the wrong views.
   */
  protected ItemHomeDeviceInventoryDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, View addClickView, View bottomDivider, View bottomPadding, View clickView,
      ConstraintLayout container, SenseTextView count, ImageView icon, SenseTextView label,
      SenseRecyclerView list, ImageView remove, View removeClickView, SenseTextView subLabel,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addClickView = addClickView;
    this.bottomDivider = bottomDivider;
    this.bottomPadding = bottomPadding;
    this.clickView = clickView;
    this.container = container;
    this.count = count;
    this.icon = icon;
    this.label = label;
    this.list = list;
    this.remove = remove;
    this.removeClickView = removeClickView;
    this.subLabel = subLabel;
    this.topDivider = topDivider;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once. With false, root only
   * supplies layout parameters, and the caller adds the view later.
   */
  @NonNull
  public static ItemHomeDeviceInventoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventoryDeviceBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_device, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemHomeDeviceInventoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventoryDeviceBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_device, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from item_home_device_inventory_device, because the binding
   * is looked up by that layout id before the cast.
   */
  @NonNull
  public static ItemHomeDeviceInventoryDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventoryDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeDeviceInventoryDeviceBinding)bind(bindingComponent, view, R.layout.item_home_device_inventory_device);
  }
}
