/*
 * Holds typed references to the activity_ecobee_thermostat layout's root coordinator layout,
 * included detail binding and nav bar, plus the theme variable. Inflate and bind overloads without
 * a component supply DataBindingUtil's default one and delegate to the overloads that take a
 * component. Those pass this layout's id to the ViewDataBinding helpers, and the subclass fills
 * the fields and handles theme updates.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.Theme;

public abstract class ActivityEcobeeThermostatBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  /**
   * Binding of the included detail view; the subclass passes null when the lookup found no view
   * for it.
   */
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Read by the subclass during rebinding and returned by getTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are only
   * stored.
   */
  protected ActivityEcobeeThermostatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityCoordinatorLayout,
      LayoutConnectedDeviceDetailBinding content, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.content = content;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ActivityEcobeeThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcobeeThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcobeeThermostatBinding>inflateInternal(inflater, R.layout.activity_ecobee_thermostat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcobeeThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcobeeThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEcobeeThermostatBinding>inflateInternal(inflater, R.layout.activity_ecobee_thermostat, null, false, component);
  }

  @NonNull
  public static ActivityEcobeeThermostatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcobeeThermostatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands over this layout's id so the base class can produce the matching binding for the view.
    return (ActivityEcobeeThermostatBinding)bind(component, view, R.layout.activity_ecobee_thermostat);
  }
}
