/*
 * Declares the binding for the empty trends list item: an icon and a theme variable. The inflate
 * and bind factories pass this layout's resource id to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the icon through the protected constructor and implements
 * setTheme. getTheme returns the stored theme. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemTrendsEmptyBinding extends ViewDataBinding {
  /**
   * The only view exposed; the root is handled by the implementation.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Bindable theme written by the implementation's setTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The single resolved view is stored once in a final field.
   */
  protected LayoutSenseListItemTrendsEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * The implementation for this layout schedules a rebind that recolors the root background.
   */
  public abstract void setTheme(@Nullable Theme theme);

  /**
   * Null until a theme has been set.
   */
  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemTrendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemTrendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the empty trends layout and casts the binding that inflateInternal builds for it.
    return (LayoutSenseListItemTrendsEmptyBinding)ViewDataBinding.<LayoutSenseListItemTrendsEmptyBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_trends_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSenseListItemTrendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemTrendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the view itself.
    return (LayoutSenseListItemTrendsEmptyBinding)ViewDataBinding.<LayoutSenseListItemTrendsEmptyBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_trends_empty, null, false, bindingComponent);
  }

  public static LayoutSenseListItemTrendsEmptyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSenseListItemTrendsEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the implementation for the given view.
    return (LayoutSenseListItemTrendsEmptyBinding)bind(bindingComponent, view, com.brasarix.androidclient.R.layout.layout_sense_list_item_trends_empty);
  }
}
