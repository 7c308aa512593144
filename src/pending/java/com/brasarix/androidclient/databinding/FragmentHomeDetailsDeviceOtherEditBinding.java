/*
 * Holds final references to the edit text and nav bar of the device "other" edit layout plus a
 * bindable Theme. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_home_details_device_other_edit. The non-deprecated overloads forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseEditText;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHomeDetailsDeviceOtherEditBinding extends ViewDataBinding {
  @NonNull
  public final SenseEditText editText;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Written through a subclass's setTheme; null until then.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Views are assigned once, in alphabetical order of field name, and a subclass must pass them in
   * that order.
   */
  protected FragmentHomeDetailsDeviceOtherEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseEditText editText, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.navBar = navBar;
  }

  /**
   * Abstract because storing the theme and scheduling the update depend on the concrete binding.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentHomeDetailsDeviceOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsDeviceOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentHomeDetailsDeviceOtherEditBinding>inflateInternal(inflater, R.layout.fragment_home_details_device_other_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDetailsDeviceOtherEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsDeviceOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentHomeDetailsDeviceOtherEditBinding>inflateInternal(inflater, R.layout.fragment_home_details_device_other_edit, null, false, component);
  }

  public static FragmentHomeDetailsDeviceOtherEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDetailsDeviceOtherEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentHomeDetailsDeviceOtherEditBinding)bind(component, view, R.layout.fragment_home_details_device_other_edit);
  }
}
