package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.theme.legacy.Theme;

/**
 * Typed views of the activity_nest_thermostat data-binding layout, written from the screen that
 * binds it: the views it reads and its one variable, the theme.
 */
public abstract class ActivityNestThermostatBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @Bindable
  protected Theme mTheme;

  protected ActivityNestThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutConnectedDeviceDetailBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }
}
