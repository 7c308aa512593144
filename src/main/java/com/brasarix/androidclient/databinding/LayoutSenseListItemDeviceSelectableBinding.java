/*
 * Abstract binding for the layout_sense_list_item_device_selectable layout. It exposes that
 * layout's action, icon and label views as final fields and holds a bindable legacy Theme, which a
 * subclass applies in setTheme. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Each
 * shorter overload passes DataBindingUtil's default component to the deprecated overload that
 * takes an explicit component.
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
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.Theme;

public abstract class LayoutSenseListItemDeviceSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  /**
   * Theme read by getTheme; it stays null until a subclass stores one, and the shown Impl does
   * that only in setTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Takes views that the subclass has already found by id. _localFieldCount is the number of
   * observed local fields handed to ViewDataBinding; the shown Impl passes 0.
   */
  protected LayoutSenseListItemDeviceSelectableBinding(Object _bindingComponent, View _root,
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
  public static LayoutSenseListItemDeviceSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. With a null root the
    // inflated view has no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseListItemDeviceSelectableBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<LayoutSenseListItemDeviceSelectableBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device_selectable, null, false, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout resource, or the cast of ViewDataBinding.bind's
    // result can fail.
    return (LayoutSenseListItemDeviceSelectableBinding)bind(component, view, R.layout.layout_sense_list_item_device_selectable);
  }
}
