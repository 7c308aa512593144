/*
 * Provides final references to the seven views of the home details device inventory layout plus a
 * bindable Theme, along with factories that inflate or attach the binding. The non-deprecated
 * inflate and bind overloads forward DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home_details_device_inventory. setTheme is abstract, and getTheme returns the
 * shared mTheme field.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.controls.SenseRecyclerView;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHomeDetailsDeviceInventoryBinding extends ViewDataBinding {
  @NonNull
  public final SenseNavBar navBar;

  /**
   * Held as plain View, as is padding, so only View methods are available without a cast.
   */
  @NonNull
  public final View nonClickView;

  @NonNull
  public final SenseListItem2 noneOption;

  @NonNull
  public final SenseListItem2 other;

  @NonNull
  public final View padding;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseRecyclerView sections;

  /**
   * Written only by a subclass's setTheme; null until then.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass views in this
   * order. Each field is assigned once and is final.
   */
  protected FragmentHomeDetailsDeviceInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseNavBar navBar, View nonClickView, SenseListItem2 noneOption,
      SenseListItem2 other, View padding, NestedScrollView scrollContainer,
      SenseRecyclerView sections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.nonClickView = nonClickView;
    this.noneOption = noneOption;
    this.other = other;
    this.padding = padding;
    this.scrollContainer = scrollContainer;
    this.sections = sections;
  }

  /**
   * Left abstract because recording the change and triggering the view update depend on the
   * concrete binding's dirty flags.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentHomeDetailsDeviceInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsDeviceInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentHomeDetailsDeviceInventoryBinding>inflateInternal(inflater, R.layout.fragment_home_details_device_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDetailsDeviceInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsDeviceInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHomeDetailsDeviceInventoryBinding>inflateInternal(inflater, R.layout.fragment_home_details_device_inventory, null, false, component);
  }

  public static FragmentHomeDetailsDeviceInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDetailsDeviceInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_home_details_device_inventory.
    return (FragmentHomeDetailsDeviceInventoryBinding)bind(component, view, R.layout.fragment_home_details_device_inventory);
  }
}
